/*
 * Holds a growable array of atomic references, swapping it for a larger copy when a write lands
 * past the end. Reads past the end return null instead of throwing.
 */
package app.coroutines2

import java.util.concurrent.atomic.AtomicReferenceArray

class AtomicArray<T>(length: Int) {
    @Volatile
    private var array: AtomicReferenceArray<T> = AtomicReferenceArray<T>(length)

    public fun size(): Int = array.length()

    public operator fun get(index: Int): T? {
        val array=this.array
        return if (index < array.length()) { array.get(index) } else null
    }

    public operator fun set(index: Int, elem: T) {
        val array=this.array
        val size = array.length()
        if (index < size) {
            array.set(index, elem)
            return
        }
        // Replace with a bigger array with this element
        val newSize = if (index + 1 < size * 2) size * 2 else index + 1
        val newArray = AtomicReferenceArray<T>(newSize)
        for (i in 0 until size) newArray.set(i, array.get(i))
        newArray.set(index, elem)
        this.array = newArray
    }
}
