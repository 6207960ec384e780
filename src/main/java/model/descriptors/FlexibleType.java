/*
 * Type with a lower bound and a nullable mark; TypeChecks reads both.
 */
package model.descriptors;

public interface FlexibleType extends TypeDescriptor {
    TypeDescriptor getLowerBound();

    boolean isMarkedNullable();
}
