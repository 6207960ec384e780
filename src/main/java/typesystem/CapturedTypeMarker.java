/*
 * Memberless marker extending SimpleTypeMarker; asCapturedTypeMarker returns this type.
 */
package typesystem;

public interface CapturedTypeMarker extends SimpleTypeMarker {
}
