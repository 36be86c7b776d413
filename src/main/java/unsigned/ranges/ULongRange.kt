package unsigned.ranges

/**
 * A range of values of type `ULong`.
 *
 * @param start the start value of the range (inclusive).
 * @param endInclusive the end value of the range (inclusive).
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public class ULongRange(start: ULong, endInclusive: ULong) : ULongProgression(start, endInclusive, 1), ClosedRange<ULong> {
    override val start: ULong get() = first
    override val endInclusive: ULong get() = last

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal, whatever their bounds.
     */
    override fun equals(other: Any?): Boolean =
        other is ULongRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Each 64-bit bound is folded to 32 bits by xoring its halves. Empty ranges share -1 so the
     * hash agrees with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1
        else (31 * (first xor (first shr 32)).toInt() + (last xor (last shr 32)).toInt())

    override fun toString(): String = "$first..$last"

    public companion object {
        /** An empty range of values of type ULong. */
        public val EMPTY: ULongRange = ULongRange(ULong.MAX_VALUE, ULong.MIN_VALUE)
    }
}
