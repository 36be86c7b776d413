/*
 * Runs handlers for elements that were never delivered, turning their failures into one
 * UndeliveredElementException. invokeHandler collects failures across calls through
 * prevExceptionOrNull. callUndeliveredHandler reports a resulting exception through
 * ExceptionReporter for the given context.
 */
package app.coroutines2

import coroutines.ExceptionReporter
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlin.coroutines.CoroutineContext

object UndeliveredElements {
    fun <E> invokeHandler(
        handler: (E) -> Unit,
        element: E,
        prevExceptionOrNull: UndeliveredElementException? = null
    ): UndeliveredElementException? {
        return try {
            handler(element)
            // On success, the earlier exception, possibly null, is passed through unchanged.
            prevExceptionOrNull
        } catch (e: Throwable) {
            // A new failure is added as suppressed to the earlier exception unless it is that
            // exception's own cause. With no earlier exception, a new exception wraps the
            // throwable and names the element.
            if (prevExceptionOrNull != null && prevExceptionOrNull.cause !== e)
                prevExceptionOrNull.apply { addSuppressed(e) }
            else
                UndeliveredElementException(
                    "Exception in undelivered element handler for $element", e
                )
        }
    }

    fun <E> callUndeliveredHandler(
        handler: (E) -> Unit,
        element: E,
        context: CoroutineContext
    ) {
        // A single call has no earlier exception, so a report happens only if the handler threw.
        invokeHandler(handler, element)?.also { ex ->
            ExceptionReporter.report(
                context = context,
                exception = ex
            )
        }
    }
}
