/*
 * Abstract indexed container of values with size, get, set and iteration, which SingleValueList
 * extends.
 */
package collection;

import java.util.Iterator;

public abstract class ValueList<T> implements Iterable<T>, kotlin.jvm.internal.markers.KMappedMarker {
    private ValueList() {
    }

    // Lets subclasses reach the private constructor
    public ValueList(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public abstract int size();

    public abstract T get(int index);
    public abstract void set(int index, T value);
    public abstract Iterator<T> iterator();
}
