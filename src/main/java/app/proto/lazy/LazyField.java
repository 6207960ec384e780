package app.proto.lazy;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.f_2;
import kotlin.reflect.jvm.internal.impl.protobuf.k_2;

public class LazyField {
    private ByteString bytes;

    private f_2 extensionRegistry;

    private volatile boolean valueSet;

    protected volatile k_2 value;

    // Parses the stored bytes once; without bytes the default instance becomes the value.
    protected void ensureParsed(k_2 defaultInstance) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        this.value = this.bytes != null ? (k_2) defaultInstance.g().d(this.bytes, this.extensionRegistry) : defaultInstance;
                    } catch (IOException unused) {
                        // a parse failure leaves the value unset
                    }
                }
            }
        }
    }

    public int getSerializedSize() {
        // Only setValue marks valueSet. A value obtained by parsing still reports the stored byte
        // count, not the parsed message's size.
        return this.valueSet ? this.value.e() : this.bytes.size();
    }

    public k_2 getValue(k_2 defaultInstance) {
        ensureParsed(defaultInstance);
        return this.value;
    }

    public k_2 setValue(k_2 newValue) {
        k_2 previous = this.value;
        this.value = newValue;
        // The old bytes no longer match the new message, so they are dropped, and valueSet sends
        // size queries to the message.
        this.bytes = null;
        this.valueSet = true;
        return previous;
    }
}
