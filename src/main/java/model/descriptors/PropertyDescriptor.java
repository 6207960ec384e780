/*
 * Member property with a type and const and var flags.
 */
package model.descriptors;

public interface PropertyDescriptor extends CallableMember {
    TypeDescriptor getType();

    boolean isConst();

    boolean isVar();
}
