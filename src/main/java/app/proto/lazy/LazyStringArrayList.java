package app.proto.lazy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

public class LazyStringArrayList extends AbstractList<String> implements RandomAccess, LazyStringList {
    /**
     * Shared read-only instance. Its backing list is reachable only through the view, so it always
     * stays empty.
     */
    public static final LazyStringList EMPTY = new LazyStringArrayList().getUnmodifiableView();
    // Each element is a String, a ByteString or a byte[]; conversion happens on access.
    private final List<Object> list;

    public LazyStringArrayList() {
        this.list = new ArrayList();
    }

    /**
     * Takes the source's stored forms as they are, so nothing is decoded or encoded while copying.
     */
    public LazyStringArrayList(LazyStringList lazyStringList) {
        this.list = new ArrayList(lazyStringList.size());
        addAll(lazyStringList);
    }

    private static ByteString toByteString(Object obj) {
        if (obj instanceof ByteString) {
            return (ByteString) obj;
        }
        // A String is encoded as UTF-8. Any other element is taken to be a byte[] and copied.
        return obj instanceof String ? ByteString.copyFromUtf8((String) obj) : ByteString.copyFrom((byte[]) obj);
    }

    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            return ((ByteString) obj).toStringUtf8();
        }
        return Internal.toStringUtf8((byte[]) obj);
    }

    @Override
    public ByteString getByteString(int i) {
        Object obj = this.list.get(i);
        ByteString byteString = toByteString(obj);
        // Caches the conversion in place so a repeated call does not encode again. Replacing an
        // element is not a structural change, so modCount stays.
        if (byteString != obj) {
            this.list.set(i, byteString);
        }
        return byteString;
    }

    @Override
    public void addByteString(ByteString byteString) {
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public boolean addAll(int i, Collection<? extends String> collection) {
        Collection elements = collection;
        // Copies stored forms directly instead of going through get, which would decode every byte
        // entry.
        if (collection instanceof LazyStringList) {
            elements = ((LazyStringList) collection).getUnderlyingElements();
        }
        boolean addAll = this.list.addAll(i, elements);
        this.modCount++;
        return addAll;
    }

    @Override
    public boolean addAll(Collection<? extends String> collection) {
        return addAll(size(), collection);
    }

    @Override
    public void add(int i, String str) {
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public void clear() {
        this.list.clear();
        this.modCount++;
    }

    @Override
    public List<?> getUnderlyingElements() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return new UnmodifiableLazyStringList(this);
    }

    // Decoded strings replace the stored form only when the bytes are valid UTF-8.
    @Override
    public String get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            String str = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.list.set(i, str);
            }
            return str;
        }
        byte[] bytes = (byte[]) obj;
        String str = Internal.toStringUtf8(bytes);
        if (Internal.isValidUtf8(bytes)) {
            this.list.set(i, str);
        }
        return str;
    }

    @Override
    public String remove(int i) {
        Object remove = this.list.remove(i);
        this.modCount++;
        return asString(remove);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public String set(int i, String str) {
        // The size is unchanged, so modCount is not bumped. The displaced element is returned
        // decoded.
        return asString(this.list.set(i, str));
    }
}
