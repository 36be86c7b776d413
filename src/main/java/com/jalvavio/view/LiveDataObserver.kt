package com.jalvavio.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(private val function: Function1<Any,Unit>):androidx.lifecycle.Observer<Any> ,
    FunctionAdapter {

    override fun onChanged(value: Any) {
        return function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return (other is androidx.lifecycle.Observer<*>) && (other is FunctionAdapter) && (function ==other.functionDelegate)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override val functionDelegate: Function<*>
        get() {
            return function
        }
}
