/*
 * Memberless marker for type-parameter constructors, accepted by
 * TypeSystemContext.getTypeParameter.
 */
package typesystem;

public interface TypeParameterConstructorMarker extends kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker {
}
