/*
 * Named descriptor that exposes a ClassId through getPackageFqName, plus a short Name.
 */
package model.descriptors;

public interface ClassIdentified extends NamedDescriptor {
    kotlin.reflect.jvm.internal.impl.name.ClassId getPackageFqName();

    kotlin.reflect.jvm.internal.impl.name.Name getShortName();
}
