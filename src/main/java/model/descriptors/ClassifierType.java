/*
 * Type that refers to a classifier and carries its internal name, signature string, ordered type
 * arguments and a reified flag.
 */
package model.descriptors;

import java.util.List;

public interface ClassifierType extends TypeDescriptor {
    kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier getClassifier();

    String getInternalName();

    String getSignature();

    List<TypeDescriptor> getTypeArguments();

    boolean isReified();
}
