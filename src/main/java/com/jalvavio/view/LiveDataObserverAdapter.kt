/*
 * Adapts a function to a LiveData Observer, passing every changed value straight to it. Equality
 * and hashCode both rest on the wrapped function: another Observer matches only if it is a
 * FunctionAdapter whose delegate equals this function.
 */
package com.jalvavio.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function; equality follows the wrapped function.
class LiveDataObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other !is FunctionAdapter) {
                return false
            }
            return function == other.getFunctionDelegate()
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
