/*
 * Enumerates three coroutine states; PublishedApi lets public inline code reference this internal
 * enum.
 */
package coroutines

@PublishedApi
@SinceKotlin("1.3")
internal enum class CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;
}
