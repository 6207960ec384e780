/*
 * Function member with an extension receiver, a return type, ordered value parameters and a
 * suspend flag.
 */
package model.descriptors;

import java.util.List;

public interface FunctionDescriptor extends CallableMember, kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner {
    NamedDescriptor getExtensionReceiver();

    TypeDescriptor getReturnType();

    List<ParameterDescriptor> getValueParameters();

    boolean isSuspend();
}
