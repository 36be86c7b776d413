// Stand-in for the UMP SDK's internal threads: the main-thread handler and one background executor.
package app.consent

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object Threads {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor()
}

typealias MainThread = Threads
