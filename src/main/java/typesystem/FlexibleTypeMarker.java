/*
 * Marker extending kotlin-reflect's KotlinTypeMarker, adding no members of its own.
 */
package typesystem;

public interface FlexibleTypeMarker extends kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker {
}
