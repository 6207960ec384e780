/*
 * Element that exposes a Kotlin Name.
 */
package model.descriptors;

public interface NamedDeclaration extends kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement {
    kotlin.reflect.jvm.internal.impl.name.Name getName();
}
