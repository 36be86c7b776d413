// Stand-in for the UMP SDK's internal Provider (javax.inject-like): hands out a value on get().
package app.consent

fun interface Provider<T> {
    fun get(): T
}
