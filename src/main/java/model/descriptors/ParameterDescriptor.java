package model.descriptors;

/**
 * Value parameter, as returned in the getValueParameters lists of callables and functions.
 */
public interface ParameterDescriptor extends AnnotatedDeclaration {
    ea.e getName();

    TypeDescriptor getType();

    boolean hasDefaultValue();
}
