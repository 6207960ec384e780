/*
 * Type descriptor backed by a single Kotlin builtin PrimitiveType.
 */
package model.descriptors;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public interface PrimitiveTypeDescriptor extends TypeDescriptor {
    PrimitiveType getType();
}
