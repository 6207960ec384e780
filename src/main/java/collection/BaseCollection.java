/*
 * Base for collections that iterate over, and report the emptiness of, a ValueList supplied by the
 * subclass. IndexedProperty reads one slot of that list by a fixed index.
 */
package collection;

import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.util.TypeRegistry;

public abstract class BaseCollection<K, V> implements Iterable<V>, kotlin.jvm.internal.markers.KMappedMarker {
    public abstract static class IndexedProperty<K, V, T extends V> {
        private final kotlin.reflect.KClass<? extends K> key;
        private final int index;

        public IndexedProperty(kotlin.reflect.KClass<? extends K> key, int index) {
            this.key = key;
            this.index = index;
        }

        protected final T getValue(BaseCollection<K, V> thisRef) {
            // The cast is unchecked, so a slot holding another type fails only where the caller
            // uses the result.
            return (T) thisRef.getList().get(index);
        }
    }

    protected abstract ValueList<V> getList();

    protected abstract TypeRegistry<K, V> getRegistry();

    public final boolean isEmpty() {
        return getList().size() == 0;
    }

    @Override
    public final Iterator<V> iterator() {
        return getList().iterator();
    }

}
