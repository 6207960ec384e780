/*
 * Stores values at integer indices in a nullable array that starts with 20 slots. set grows the
 * array when needed, get returns null for an empty or out-of-range index, and size counts each
 * slot filled for the first time. Iteration yields the stored values in index order.
 */
package collection

class ArrayMap<T : Any> private constructor(
    private var elements: Array<Any?>,
    private var count: Int,
) : ValueList<T>(null) {

    constructor() : this(arrayOfNulls(20), 0)

    override fun size(): Int = count

    override fun get(index: Int): T? = elements.getOrNull(index) as T?

    override fun set(index: Int, value: T) {
        ensureCapacity(index)
        // Only a slot that was empty adds to count, so setting index 3 twice leaves count at 1.
        if (elements[index] == null) count = size() + 1
        elements[index] = value
    }

    // Walks the backing array, skipping empty slots
    override fun iterator(): Iterator<T> = object : AbstractIterator<T>() {
        private var index = -1
        override fun computeNext() {
            if (++index >= elements.size) {
                done()
                return
            }
            while (index < elements.size && elements[index] == null) index++
            if (index >= elements.size) done()
            else setNext(elements[index] as T)
        }
    }

    private fun ensureCapacity(index: Int) {
        if (elements.size <= index) {
            // Grows by doubling the array, or further when the index lies beyond double the size.
            elements = elements.copyOf(maxOf(elements.size * 2, index + 1))
        }
    }

    companion object
}
