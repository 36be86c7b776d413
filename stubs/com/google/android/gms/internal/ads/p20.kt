// Stand-in for Mobile Ads' background executors under their obfuscated name: each task runs on a new thread.
package com.google.android.gms.internal.ads

import java.util.concurrent.Executor

object p20 {
    @JvmField val a = Executor { Thread(it).start() }
    @JvmField val b = Executor { Thread(it).start() }
}
