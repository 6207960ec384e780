package typesystem;

/**
 * Empty marker; SimpleTypeMarker, CapturedTypeMarker and FlexibleTypeMarker share this
 * KotlinTypeMarker parent.
 */
public interface SimpleTypeMarker extends KotlinTypeMarker {
}
