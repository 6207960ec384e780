/*
 * Holds a protobuf message either as serialized bytes or as a parsed MessageLite, and parses the
 * bytes on first read. getValue parses through ensureParsed. setValue swaps in a message and drops
 * the bytes, after which getSerializedSize measures the message instead of the byte count.
 */
package app.proto.lazy;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public class LazyField {
    private ByteString bytes;

    private ExtensionRegistryLite extensionRegistry;

    /**
     * Only setValue sets this. A value reached by parsing leaves it false, so the size still comes
     * from the bytes.
     */
    private volatile boolean valueSet;

    protected volatile MessageLite value;

    // Parses the stored bytes once; without bytes the default instance becomes the value.
    protected void ensureParsed(MessageLite defaultInstance) {
        if (this.value == null) {
            // The second null check inside the lock keeps two threads from both parsing. Because
            // value is volatile, callers skip the lock once it is set.
            synchronized (this) {
                if (this.value == null) {
                    try {
                        this.value = this.bytes != null ? (MessageLite) defaultInstance.getParserForType().parseFrom(this.bytes, this.extensionRegistry) : defaultInstance;
                    } catch (IOException unused) {
                        // a parse failure falls back to the default instance
                        this.value = defaultInstance;
                    }
                }
            }
        }
    }

    public int getSerializedSize() {
        return this.valueSet ? this.value.getSerializedSize() : this.bytes.size();
    }

    public MessageLite getValue(MessageLite defaultInstance) {
        ensureParsed(defaultInstance);
        return this.value;
    }

    public MessageLite setValue(MessageLite newValue) {
        MessageLite previous = this.value;
        this.value = newValue;
        this.bytes = null;
        this.valueSet = true;
        return previous;
    }
}
