/*
 * Parameter with a name, a type and a flag telling whether it has a default value.
 */
package model.descriptors;

public interface ParameterDescriptor extends AnnotatedDeclaration {
    kotlin.reflect.jvm.internal.impl.name.Name getName();

    TypeDescriptor getType();

    boolean hasDefaultValue();
}
