/*
 * Wraps a Kotlin lambda as a LiveData Observer. Equality and hash code come from the wrapped
 * lambda, so two adapters around the same lambda count as the same observer, for example when one
 * is removed.
 */
package com.jalvavio.view

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * equals only matches Observers that are also FunctionAdapters and wrap an equal function.
 */
class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    /**
     * This method calls the observer function that this instance wraps.
     */
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
