/*
 * Lets Kotlin property delegation read a collection slot: getValue ignores the property and
 * returns the value at the index given to the constructor.
 */
package collection;

public final class PropertyDelegate<K, V, T extends V> extends BaseCollection.IndexedProperty<K, V, T> implements kotlin.properties.ReadOnlyProperty<BaseCollection<K, V>, V> {
    public PropertyDelegate(kotlin.reflect.KClass<? extends K> key, int index) {
        super(key, index);
    }

    @Override
    public T getValue(BaseCollection<K, V> thisRef, kotlin.reflect.KProperty<?> property) {
        return getValue(thisRef);
    }
}
