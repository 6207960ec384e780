/*
 * Turns protobuf input from a stream, a coded stream or a ByteString into a message of the given
 * type, resolving extensions through the registry.
 */
package app.proto.lazy;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

public interface Parser<MessageType> {
    /**
     * Reads one length-prefixed message, so several messages can follow each other on one stream.
     */
    MessageType parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry);

    MessageType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    MessageType parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry);

    MessageType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry);
}
