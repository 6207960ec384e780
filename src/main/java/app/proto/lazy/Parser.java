package app.proto.lazy;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.e;
import kotlin.reflect.jvm.internal.impl.protobuf.f_2;

/**
 * Every parse takes an extension registry. parseDelimitedFrom reads one length-prefixed message
 * from the stream.
 */
public interface Parser<MessageType> {
    MessageType parseDelimitedFrom(InputStream inputStream, f_2 extensionRegistry);

    MessageType parseFrom(e input, f_2 extensionRegistry);

    MessageType parseFrom(InputStream inputStream, f_2 extensionRegistry);

    MessageType parseFrom(ByteString data, f_2 extensionRegistry);
}
