/*
 * Element view whose annotations come back as ClassLikeDescriptor values, either looked up by
 * FqName or listed in full, plus a presence test.
 */
package model.descriptors;

import java.util.Collection;

public interface AnnotatedDeclaration extends kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement {
    ClassLikeDescriptor findAnnotation(kotlin.reflect.jvm.internal.impl.name.FqName fqName);

    Collection<ClassLikeDescriptor> getAnnotations();

    boolean hasAnnotations();
}
