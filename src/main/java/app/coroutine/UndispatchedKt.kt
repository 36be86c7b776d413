package app.coroutine

import coroutines.CompletedFailure
import coroutines.Outcomes
import app.coroutines.c_2
import e8.a_2
import app.coroutines2.z_2

/**
 * Runs [block] in place and returns its result, or COROUTINE_SUSPENDED when it suspends or must wait.
 */
internal inline fun<T,R> z_2<T>.startUndispatchedOrReturn(receiver: R, block: R.(c_2<T>) -> Any?): Any? {
    val result =  try {
        block(receiver,this)
    }catch (e: Throwable){
        // A throwing block becomes a failed result, so it goes through tryResume like a normal
        // return.
        CompletedFailure(e)
    }
    return when {
        result === a_2.COROUTINE_SUSPENDED -> a_2.COROUTINE_SUSPENDED
        else -> {
            val state = tryResume(result)
            when{
                // When the state is PENDING, the caller sees suspension instead of a value.
                state === Outcomes.PENDING -> a_2.COROUTINE_SUSPENDED
                state is CompletedFailure -> throw state.cause
                else -> Outcomes.unwrap(state)
            }
        }
    }
}
