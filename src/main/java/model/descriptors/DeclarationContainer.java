package model.descriptors;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * Container whose class lookup takes a name filter; its subclasses are containers too.
 */
public interface DeclarationContainer extends AnnotatedDeclaration, DeclarationDescriptor {
    Collection<ClassDescriptor> getClassDescriptors(Function1<? super ea.e, Boolean> nameFilter);

    ea.c getFqName();

    Collection<DeclarationContainer> getSubclasses();
}
