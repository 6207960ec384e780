/*
 * Memberless marker under FlexibleTypeMarker; asFlexibleType returns this type.
 */
package typesystem;

public interface FlexibleBoundsMarker extends FlexibleTypeMarker {
}
