package unsigned.ranges

import arithmetic.unsignedLongSubMod

/**
 * A progression of values of type `ULong`.
 *
 * @constructor Creates a progression from [start] towards [endInclusive] with non-zero [step].
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public open class ULongProgression
internal constructor(start: ULong, endInclusive: ULong, step: Long) : Iterable<ULong> {
    init {
        if (step == 0L) throw IllegalArgumentException("Step must be non-zero.")
        // -step is taken below for negative steps, and negating Long.MIN_VALUE overflows back to
        // itself.
        if (step == Long.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    /** The first element in the progression. */
    public val first: ULong = start

    /** The last element in the progression, moved back so that it is reached by whole steps from [first]. */
    public val last: ULong = if (step > 0) {
        // When start is not below endInclusive the progression is empty or holds one element, so
        // endInclusive is kept unchanged.
        if (start < endInclusive)
            endInclusive - unsignedLongSubMod(endInclusive, start, step.toULong())
        else
            endInclusive
    } else if (step < 0) {
        if (start > endInclusive)
            endInclusive + unsignedLongSubMod(start, endInclusive, (-step).toULong())
        else
            endInclusive
    } else {
        // Only reached with a zero step, which init already rejects.
        throw IllegalArgumentException("Step is zero.")
    }

    /** The step of the progression. */
    public val step: Long = step

    // The iterator gets the already adjusted last, so it can stop on an exact match.
    override fun iterator(): Iterator<ULong> = ULongProgressionIterator(first, last, step)

    public companion object
}
