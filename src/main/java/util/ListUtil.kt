/*
 * Copies the given items, in order, into a new mutable ArrayList.
 */
package util

object ListUtil {
    fun <T> toArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)
}
