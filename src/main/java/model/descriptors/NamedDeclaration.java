package model.descriptors;

/**
 * Declaration carrying a name; CallableMember gets getName through this.
 */
public interface NamedDeclaration extends DeclarationDescriptor {
    ea.e getName();
}
