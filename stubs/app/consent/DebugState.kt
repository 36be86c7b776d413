// Stand-in for the UMP SDK's internal debug state, and its factory (debug geography is never set here).
package app.consent

import android.app.Application

class DebugState(@JvmField val application: Application)

class DebugStateFactory(private val application: Application) : Provider<DebugState> {
    override fun get() = DebugState(application)
}
