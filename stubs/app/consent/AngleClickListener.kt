// Stand-in for the UMP SDK's internal consent-form message handler: what the form page's script talks to.
package app.consent

import android.app.Application
import android.os.Handler
import java.util.concurrent.Executor

class AngleClickListener(
    @JvmField val application: Application,
    @JvmField val settings: LoadImagesBlock,
    @JvmField val handler: Handler,
    @JvmField val executor: Executor,
    @JvmField val taskExecutor: TaskExecutor,
    @JvmField val debugState: DebugState,
    @JvmField val formLoader: FormLoader,
    @JvmField val preferences: TextureLoader
)
