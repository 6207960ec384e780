package model.descriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

/**
 * Full class view, with constructors, members, nested class names and outer class.
 */
public interface ClassDescriptor extends ClassifierDescriptor, ModifiersOwner, Descriptor {
    boolean isCompanionObject();

    boolean isExpect();

    Collection<ParameterizedCallable> getConstructors();

    boolean isFun();

    boolean isInner();

    boolean isSealed();

    boolean isValue();

    LightClassOriginKind getKind();

    Collection<ea.e> getNestedClassNames();

    Collection<ClassifierType> getAllFunctions();

    Collection<FunctionDescriptor> getMethods();

    Collection<ClassifierType> getFunctions();

    Collection<PropertyDescriptor> getFields();

    Collection<PropertyLikeDescriptor> getProperties();

    /**
     * ObjectMethodChecks accepts a null id here and compares the id against java.lang.Object.
     */
    ea.c getClassId();

    ClassDescriptor getOuterClass();
}
