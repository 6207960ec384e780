package model.descriptors;

import i9.u0_2;

/**
 * Declaration exposing visibility and modifier flags: external, infix, operator.
 */
public interface ModifiersOwner extends DeclarationDescriptor {
    u0_2 getVisibility();

    boolean isExternal();

    boolean isInfix();

    boolean isOperator();
}
