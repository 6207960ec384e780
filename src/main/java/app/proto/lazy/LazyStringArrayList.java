/*
 * Keeps a list of strings whose elements may stay in byte form until read, converting each element
 * between String and ByteString on demand. get decodes to String and stores the result back only
 * when the bytes are valid UTF-8; getByteString encodes and always stores the result back. Adds,
 * clears and removals bump modCount so AbstractList iterators detect concurrent changes, while
 * in-place conversions and set leave it alone. getUnmodifiableView wraps the list for read-only
 * sharing.
 */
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
     * A shared read-only empty list; any add through it throws.
     */
    public static final LazyStringList EMPTY = new LazyStringArrayList().getUnmodifiableView();
    // Each element is a String, a ByteString or a byte[]; conversion happens on access.
    private final List<Object> list;

    public LazyStringArrayList() {
        this.list = new ArrayList();
    }

    /**
     * Copies the source's raw elements through addAll, so entries in byte form stay undecoded in
     * the copy.
     */
    public LazyStringArrayList(LazyStringList lazyStringList) {
        this.list = new ArrayList(lazyStringList.size());
        addAll(lazyStringList);
    }

    /**
     * A String is encoded as UTF-8 and a byte[] is copied into a new ByteString; any other type
     * fails the cast.
     */
    private static ByteString toByteString(Object element) {
        if (element instanceof ByteString) {
            return (ByteString) element;
        }
        return element instanceof String ? ByteString.copyFromUtf8((String) element) : ByteString.copyFrom((byte[]) element);
    }

    private static String asString(Object element) {
        if (element instanceof String) {
            return (String) element;
        }
        if (element instanceof ByteString) {
            return ((ByteString) element).toStringUtf8();
        }
        return Internal.toStringUtf8((byte[]) element);
    }

    /**
     * The ByteString replaces the stored element, so a second call returns the same instance
     * without encoding again. modCount is left alone because the size and the strings the list
     * holds do not change.
     */
    @Override
    public ByteString getByteString(int index) {
        Object element = this.list.get(index);
        ByteString byteString = toByteString(element);
        if (byteString != element) {
            this.list.set(index, byteString);
        }
        return byteString;
    }

    @Override
    public void addByteString(ByteString byteString) {
        this.list.add(byteString);
        this.modCount++;
    }

    /**
     * For another lazy list, its raw elements are inserted as they are, so nothing is decoded or
     * encoded during the copy. modCount rises even when nothing was added.
     */
    @Override
    public boolean addAll(int index, Collection<? extends String> collection) {
        Collection elements = collection;
        if (collection instanceof LazyStringList) {
            elements = ((LazyStringList) collection).getUnderlyingElements();
        }
        boolean changed = this.list.addAll(index, elements);
        this.modCount++;
        return changed;
    }

    @Override
    public boolean addAll(Collection<? extends String> collection) {
        return addAll(size(), collection);
    }

    @Override
    public void add(int index, String string) {
        this.list.add(index, string);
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
    public String get(int index) {
        Object element = this.list.get(index);
        if (element instanceof String) {
            return (String) element;
        }
        // For bytes that are not valid UTF-8, such as a lone 0xFF byte, decoding yields
        // replacement characters. The bytes are then kept and each call decodes again, which
        // preserves the exact bytes for getByteString.
        if (element instanceof ByteString) {
            ByteString byteString = (ByteString) element;
            String string = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.list.set(index, string);
            }
            return string;
        }
        byte[] bytes = (byte[]) element;
        String string = Internal.toStringUtf8(bytes);
        if (Internal.isValidUtf8(bytes)) {
            this.list.set(index, string);
        }
        return string;
    }

    /**
     * The removed element is decoded before it is returned, whatever form it was stored in.
     */
    @Override
    public String remove(int index) {
        Object removed = this.list.remove(index);
        this.modCount++;
        return asString(removed);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    /**
     * Stores the new String and returns the old element decoded. modCount is unchanged because the
     * size stays the same.
     */
    @Override
    public String set(int index, String string) {
        return asString(this.list.set(index, string));
    }
}
