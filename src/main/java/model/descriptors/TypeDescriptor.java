/*
 * Marker for type descriptors; it adds nothing beyond annotation access.
 */
package model.descriptors;

public interface TypeDescriptor extends AnnotatedDeclaration {
}
