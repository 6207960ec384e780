/*
 * Named descriptor that also carries one annotation as a ClassLikeDescriptor.
 */
package model.descriptors;

public interface AnnotatedNamedDescriptor extends NamedDescriptor {
    ClassLikeDescriptor getAnnotation();
}
