/*
 * Marker extending FlexibleTypeMarker with no members; getDefinitelyNotNull returns it.
 */
package typesystem;

public interface DefinitelyNotNullTypeMarker extends FlexibleTypeMarker {
}
