/*
 * Callable member with type parameters and an ordered list of value parameters.
 */
package model.descriptors;

import java.util.List;

public interface ParameterizedCallable extends CallableMember, kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner {
    List<ParameterDescriptor> getValueParameters();
}
