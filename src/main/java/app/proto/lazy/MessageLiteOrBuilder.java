package app.proto.lazy;

import kotlin.reflect.jvm.internal.impl.protobuf.k_2;

/**
 * Common view of a message: its default instance and whether it is initialized.
 */
public interface MessageLiteOrBuilder {
    k_2 getDefaultInstanceForType();

    boolean isInitialized();
}
