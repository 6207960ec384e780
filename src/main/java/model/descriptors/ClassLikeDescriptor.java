package model.descriptors;

import java.util.Collection;

/**
 * Class-like view. Its getClassId returns ClassId, while ClassDescriptor's returns FqName.
 */
public interface ClassLikeDescriptor extends kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement {
    ClassDescriptor getCompanionObjectDescriptor();

    Collection<NamedDescriptor> getNestedClasses();

    kotlin.reflect.jvm.internal.impl.name.ClassId getClassId();

    boolean isFun();

    boolean isInline();
}
