// Stand-in for the UMP SDK's internal advertising-id source, and its factory.
package app.consent

import android.content.Context

class AdIdSource(@JvmField val context: Context)

class AdIdSourceFactory(private val context: Context) : Provider<AdIdSource> {
    fun create() = AdIdSource(context)

    override fun get() = create()
}
