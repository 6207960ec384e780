/*
 * Class member that is annotated, has modifiers and a name, and returns its owning
 * ClassDescriptor.
 */
package model.descriptors;

public interface CallableMember extends AnnotatedDeclaration, ModifiersOwner, NamedDeclaration {
    ClassDescriptor getClassDescriptor();
}
