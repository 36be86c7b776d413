/*
 * Stateless comparator delegating to compareTo; reversed() returns the ReverseOrder singleton.
 */
package ordering

internal object NaturalOrder : Comparator<Comparable<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o: Comparable<Any>, o1: Comparable<Any>): Int = o.compareTo(o1)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
