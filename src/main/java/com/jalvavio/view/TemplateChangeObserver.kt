/*
 * Hands every emitted value to the wrapped function, with equality and hashCode both based on that
 * function, so two registrations wrapping one lambda compare equal even through different wrapper
 * instances.
 */
package com.jalvavio.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class TemplateChangeObserver<T> internal constructor(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
