package unsigned.ranges

/**
 * An iterator over a progression of values of type `ULong`.
 * @property step the number by which the value is incremented on each step.
 */
@SinceKotlin("1.3")
internal class ULongProgressionIterator(first: ULong, private val finalElement: ULong, step: Long) : Iterator<ULong> {
    /**
     * The progression is empty when first is already past finalElement in the step's direction.
     */
    private var hasNext: Boolean = if (step > 0) first <= finalElement else first >= finalElement
    /**
     * A negative step wraps to a large ULong, so adding it subtracts modulo 2^64.
     */
    private val step: ULong = step.toULong()
    /**
     * When empty, next is set to finalElement so the first next() call throws.
     */
    private var next: ULong = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
