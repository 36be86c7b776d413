package unsigned.ranges

/**
 * Returns a range from this value up to but excluding the specified [to] value.
 *
 * If [to] is zero, the returned range is empty.
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public infix fun UInt.until(to: UInt): UIntRange {
    // For zero, to - 1u would wrap to UInt.MAX_VALUE and give a full range.
    return if (to <= UInt.MIN_VALUE) UIntRange.EMPTY else UIntRange(this, to - 1u)
}
