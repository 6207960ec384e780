/*
 * Annotated container with an FqName. It returns its class descriptors filtered by a predicate on
 * each Name, and its subclasses as further containers. The filter is a Kotlin Function1 that
 * yields a Boolean.
 */
package model.descriptors;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface DeclarationContainer extends AnnotatedDeclaration, kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement {
    Collection<ClassDescriptor> getClassDescriptors(Function1<? super kotlin.reflect.jvm.internal.impl.name.Name, Boolean> nameFilter);

    kotlin.reflect.jvm.internal.impl.name.FqName getFqName();

    Collection<DeclarationContainer> getSubclasses();
}
