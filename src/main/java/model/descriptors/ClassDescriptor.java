/*
 * Class-level view that combines classifier, modifiers and type parameters with the flags
 * companion, expect, fun, inner, sealed and value. It lists constructors, nested class names,
 * methods, fields and record components, plus two function lists typed as ClassifierType.
 * getClassId yields an FqName, and getOuterClass gives the enclosing class. ObjectMethodChecks
 * reads isSealed and getClassId from it.
 */
package model.descriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

public interface ClassDescriptor extends kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier, ModifiersOwner, kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner {
    boolean isCompanionObject();

    boolean isExpect();

    Collection<ParameterizedCallable> getConstructors();

    boolean isFun();

    boolean isInner();

    boolean isSealed();

    boolean isValue();

    LightClassOriginKind getKind();

    Collection<kotlin.reflect.jvm.internal.impl.name.Name> getNestedClassNames();

    Collection<ClassifierType> getAllFunctions();

    Collection<FunctionDescriptor> getMethods();

    Collection<ClassifierType> getFunctions();

    Collection<PropertyDescriptor> getFields();

    Collection<kotlin.reflect.jvm.internal.impl.load.java.structure.JavaRecordComponent> getProperties();

    kotlin.reflect.jvm.internal.impl.name.FqName getClassId();

    ClassDescriptor getOuterClass();
}
