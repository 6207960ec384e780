/*
 * Marker extending KotlinTypeMarker with no members; this package's CapturedTypeMarker builds on
 * it.
 */
package typesystem;

public interface SimpleTypeMarker extends kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker {
}
