/*
 * Wraps a one-argument function as a LiveData Observer and passes each new value to it. Equality
 * and hash code come from that wrapped function, so two wrappers around the same function count as
 * equal.
 */
package com.jalvavio.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(private val function: Function1<Any,Unit>):androidx.lifecycle.Observer<Any> ,
    FunctionAdapter {

    override fun onChanged(value: Any) {
        return function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Another object is equal only if it is both an Observer and a FunctionAdapter and wraps
        // an equal function.
        return (other is androidx.lifecycle.Observer<*>) && (other is FunctionAdapter) && (function ==other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
