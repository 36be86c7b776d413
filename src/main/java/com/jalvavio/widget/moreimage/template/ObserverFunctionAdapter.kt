/*
 * Wraps a Kotlin lambda as a LiveData Observer, with equality and hashing taken from the wrapped
 * function, so two wrappers of the same function count as the same observer.
 */
package com.jalvavio.widget.moreimage.template

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T> constructor(private val function: ((T) -> Unit)) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter and whose delegate equals this
     * function.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
