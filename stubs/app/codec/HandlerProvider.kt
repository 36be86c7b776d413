// Stand-in for the UMP SDK's internal main-handler provider (inlined in app.codec).
package app.codec

import android.os.Handler
import app.consent.Provider
import app.consent.Threads

class HandlerProvider : Provider<Handler> {
    override fun get(): Handler = Threads.handler
}

object HandlerProviderHolder {
    @JvmField
    val INSTANCE = HandlerProvider()
}
