/*
 * Returns true only for a FlexibleType that has a non-null lower bound and is not marked nullable.
 * Any other type, including null, gives false.
 */
package model.descriptors;

public final class TypeChecks {
    public static final boolean isFlexibleNonNull(TypeDescriptor type) {
        FlexibleType flexibleType = type instanceof FlexibleType ? (FlexibleType) type : null;
        return (flexibleType == null || flexibleType.getLowerBound() == null || flexibleType.isMarkedNullable()) ? false : true;
    }
}
