// Stand-in for firebase-common's ExecutorsRegistrar: c gives the one shared scheduled executor, made on first use.
package com.google.firebase.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.function.Supplier

object ExecutorsRegistrar {
    private val scheduler: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor() }

    @JvmField val c = Supplier<Any> { scheduler }
}
