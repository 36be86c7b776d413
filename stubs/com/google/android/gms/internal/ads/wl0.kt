// Stand-in for an SDK-internal provider under an obfuscated name: the consent form's application holder.
package com.google.android.gms.internal.ads

import android.app.Application
import app.consent.LoadImagesBlock
import app.consent.Provider

class wl0(private val applicationProvider: Provider<Application>) : Provider<LoadImagesBlock> {
    override fun get() = LoadImagesBlock(applicationProvider.get())
}
