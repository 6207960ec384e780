/*
 * Root interface for descriptors that expose a Kotlin Name.
 */
package model.descriptors;

public interface NamedDescriptor {
    kotlin.reflect.jvm.internal.impl.name.Name getName();
}
