/*
 * A string list that can also add and return entries as ByteString, and expose its raw stored
 * elements or a read-only view.
 */
package app.proto.lazy;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public interface LazyStringList extends ProtocolStringList {
    void addByteString(ByteString byteString);

    ByteString getByteString(int index);

    List<?> getUnderlyingElements();

    LazyStringList getUnmodifiableView();
}
