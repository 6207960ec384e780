/*
 * A read-only ValueList holding one value tied to one index, with an iterator that yields that
 * value once.
 */
package collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleValueList<T> extends ValueList<T> {
    private final T value;

    private final int index;

    public SingleValueList(T value, int index) {
        // No marker is needed, so null is passed to reach the base constructor.
        super(null);
        this.value = value;
        this.index = index;
    }

    public final T getValue() {
        return value;
    }

    public final int getIndex() {
        return index;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public T get(int index) {
        // Only the stored index returns the value. For new SingleValueList("x", 2), get(2) gives
        // "x" and get(0) gives null, while size stays 1.
        return index == this.index ? value : null;
    }

    @Override
    public void set(int index, T value) {
        throw new IllegalStateException();
    }

    @Override
    public Iterator<T> iterator() {
        return new SingleIterator();
    }

    private final class SingleIterator implements Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
        /**
         * Per-iterator flag: the first next returns the value and clears it, so a second next
         * throws NoSuchElementException.
         */
        private boolean available = true;

        @Override
        public boolean hasNext() {
            return available;
        }

        @Override
        public T next() {
            if (!available) throw new NoSuchElementException();
            available = false;
            return getValue();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
