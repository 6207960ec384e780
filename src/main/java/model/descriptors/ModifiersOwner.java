/*
 * Modifier view: visibility, plus the external, infix and operator flags.
 */
package model.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public interface ModifiersOwner extends kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement {
    Visibility getVisibility();

    boolean isExternal();

    boolean isInfix();

    boolean isOperator();
}
