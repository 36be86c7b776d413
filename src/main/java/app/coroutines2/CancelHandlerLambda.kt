/*
 * Binds a handler, element and context so that invoking with any throwable runs
 * callUndeliveredHandler, ignoring the throwable.
 */
package app.coroutines2

import kotlin.coroutines.CoroutineContext

class CancelHandlerLambda(
    private val handler: (Any?) -> Unit,
    private val element: Any?,
    private val context: CoroutineContext
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        UndeliveredElements.callUndeliveredHandler(handler,element,context)
    }
}
