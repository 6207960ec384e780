package model.descriptors;

/**
 * Minimal named element, shared by class ids, annotations and array values.
 */
public interface NamedDescriptor {
    ea.e getName();
}
