/*
 * Presents a LazyStringList as a read-only view. Reads, raw elements and byte access pass through
 * to the wrapped list, while mutating methods throw UnsupportedOperationException. The iterators
 * wrap the wrapped list's own iterators and refuse removal or insertion, and add, set and remove
 * by index throw through AbstractList's defaults.
 */
package app.proto.lazy;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public class UnmodifiableLazyStringList extends AbstractList<String> implements RandomAccess, LazyStringList {
    /**
     * Kept by reference, not copied, so later changes to the wrapped list show through this view.
     */
    private final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList lazyStringList) {
        this.list = lazyStringList;
    }

    /**
     * Reading bytes can still convert and store the element inside the wrapped list; only this
     * view's own methods refuse changes.
     */
    @Override
    public ByteString getByteString(int index) {
        return this.list.getByteString(index);
    }

    @Override
    public void addByteString(ByteString byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<?> getUnderlyingElements() {
        return this.list.getUnderlyingElements();
    }

    @Override
    public String get(int index) {
        return this.list.get(index);
    }

    /**
     * Already read-only, so wrapping again returns the same object.
     */
    @Override
    public LazyStringList getUnmodifiableView() {
        return this;
    }

    @Override
    public Iterator<String> iterator() {
        // Each call takes a fresh iterator from the wrapped list, so iteration order and fail-fast
        // behaviour are those of the wrapped list.
        return new Iterator<String>() {
            Iterator<String> delegate;

            {
                this.delegate = UnmodifiableLazyStringList.this.list.iterator();
            }

            @Override
            public String next() {
                return this.delegate.next();
            }

            @Override
            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override
            public void remove() {
                // Refusing here closes the path by which a caller could shrink the wrapped list
                // during iteration.
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        // Starts at index as given, so an out-of-range index fails in the wrapped list. add, set
        // and remove are refused.
        return new ListIterator<String>() {
            ListIterator<String> delegate;

            {
                this.delegate = UnmodifiableLazyStringList.this.list.listIterator(index);
            }

            @Override
            public void add(String string) {
                throw new UnsupportedOperationException();
            }

            @Override
            public String next() {
                return this.delegate.next();
            }

            @Override
            public String previous() {
                return this.delegate.previous();
            }

            @Override
            public void set(String string) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override
            public boolean hasPrevious() {
                return this.delegate.hasPrevious();
            }

            @Override
            public int nextIndex() {
                return this.delegate.nextIndex();
            }

            @Override
            public int previousIndex() {
                return this.delegate.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Reads the wrapped list's current size on each call.
     */
    @Override
    public int size() {
        return this.list.size();
    }
}
