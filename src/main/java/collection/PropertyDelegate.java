package collection;

public final class PropertyDelegate<K, V, T extends V> extends BaseCollection.IndexedProperty<K, V, T> implements v8.c<BaseCollection<K, V>, V> {
    public PropertyDelegate(z8.c<? extends K> key, int index) {
        super(key, index);
    }

    /**
     * The property argument is ignored; only the stored index selects the value.
     */
    @Override
    public T a(BaseCollection<K, V> thisRef, z8.i_2<?> property) {
        return getValue(thisRef);
    }
}
