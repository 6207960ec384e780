package model.descriptors;

import java.util.Collection;

/**
 * Class-like view. Its getClassId returns ea.b_2, while ClassDescriptor's returns ea.c.
 */
public interface ClassLikeDescriptor extends DeclarationDescriptor {
    ClassDescriptor getCompanionObjectDescriptor();

    Collection<NamedDescriptor> getNestedClasses();

    ea.b_2 getClassId();

    boolean isFun();

    boolean isInline();
}
