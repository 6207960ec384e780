/*
 * Reports a type's default message and whether the message is initialized.
 */
package app.proto.lazy;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public interface MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
