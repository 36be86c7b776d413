/*
 * Swaps the arguments to invert compareTo order; reversed() returns the NaturalOrder singleton.
 */
package ordering

internal object ReverseOrder : Comparator<Comparable<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o: Comparable<Any>, o1: Comparable<Any>): Int = o1.compareTo(o)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
