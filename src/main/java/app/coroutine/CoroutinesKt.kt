/*
 * Starts a coroutine by resuming a prepared continuation with Result.success(Unit) through
 * resumeCancellable. If starting throws, the completion continuation is resumed with that failure
 * and the exception is then rethrown to the caller.
 */
package app.coroutine

import app.coroutines2.resumeCancellable
import app.coroutines.c_2
import e8.b_2

/**
 * Used by  startCoroutine functions
 */
private fun c_2<*>.resumeWithException(e: Throwable){
    resumeWith(Result.failure(e))
    // Rethrowing after the resume means the failure both reaches the completion and stops the
    // caller.
    throw e
}

internal fun c_2<Unit>.resumeWithUnit(completion: c_2<*>) {
    try {
      b_2.c(this).resumeCancellable(Result.success(Unit),null)
    } catch(e: Throwable) { completion.resumeWithException(e) }
}

internal fun <R, T> (suspend R.()->T).startCoroutine(receiver: R, completion: c_2<T>, onCancellation: ((cause: Throwable) -> Unit)? = null){
    try{
        b_2.c(b_2.b(this, receiver, completion)).resumeCancellable(Result.success(Unit),onCancellation)
    }catch (e: Throwable){
        completion.resumeWithException(e)
    }
}
