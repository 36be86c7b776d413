/*
 * Adapts a lambda into a LiveData Observer that forwards each value to it; equality and hash
 * follow the wrapped function, so wrappers around one lambda match.
 */
package com.jalvavio.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class EffectChangeObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
