package model.descriptors;

import java.util.Collection;

/**
 * Annotated declaration. findAnnotation looks up an annotation by its fully qualified name.
 */
public interface AnnotatedDeclaration extends DeclarationDescriptor {
    ClassLikeDescriptor findAnnotation(ea.c fqName);

    Collection<ClassLikeDescriptor> getAnnotations();

    boolean hasAnnotations();
}
