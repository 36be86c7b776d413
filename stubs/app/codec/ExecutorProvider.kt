// Stand-in for the UMP SDK's internal background-executor provider (inlined in app.codec).
package app.codec

import app.consent.Provider
import app.consent.Threads
import java.util.concurrent.Executor

class ExecutorProvider : Provider<Executor> {
    override fun get(): Executor = Threads.executor
}

object ExecutorProviderHolder {
    @JvmField
    val INSTANCE = ExecutorProvider()
}
