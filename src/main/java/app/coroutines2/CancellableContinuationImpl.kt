/*
 * Adapts AbstractContinuation to a wrapped Continuation, always reporting itself as cancellable.
 */
package app.coroutines2

import app.coroutines.Continuation
import app.coroutines.CoroutineStackFrame
import app.coroutines.intercepted
import coroutines.AbstractContinuation
import coroutines.ContinuationState
import kotlin.coroutines.CoroutineContext

open class CancellableContinuationImpl<T>(
    context: CoroutineContext,
    @JvmField
    val continuation: Continuation<T>
) : AbstractContinuation<T>(context,true,true),CoroutineStackFrame {
    @Suppress("OVERRIDE_DEPRECATION", "RedundantVisibilityModifier")
    public final override fun isCancellable(): Boolean = true
    override fun resumeInternal(result: Any?) {
        // Normal completion converts the state with ContinuationState.toResult and resumes the
        // wrapped continuation directly.
        continuation.resumeWith(ContinuationState.toResult(result, continuation))
    }

    /**
     * The wrapped continuation is exposed as the caller frame only if it is a CoroutineStackFrame;
     * otherwise this is null.
     */
    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame
    override fun cancelInternal(result: Any?) {
        // Cancellation instead resumes through the intercepted continuation via resumeCancellable.
        resumeCancellable(intercepted(continuation),ContinuationState.toResult(result,continuation))
    }


}
