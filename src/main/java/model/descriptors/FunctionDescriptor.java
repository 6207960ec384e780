package model.descriptors;

import java.util.List;

/**
 * Function member. ObjectMethodChecks inspects its name and value parameter list.
 */
public interface FunctionDescriptor extends CallableMember, Descriptor {
    NamedDescriptor getExtensionReceiver();

    TypeDescriptor getReturnType();

    List<ParameterDescriptor> getValueParameters();

    boolean isSuspend();
}
