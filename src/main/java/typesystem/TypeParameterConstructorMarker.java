package typesystem;

/**
 * Empty marker; only this constructor kind is accepted by getTypeParameter.
 */
public interface TypeParameterConstructorMarker extends TypeConstructorMarker {
}
