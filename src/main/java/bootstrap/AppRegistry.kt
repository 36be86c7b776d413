/*
 * Shared toast settings: application throws if it is read before being assigned, while handler and
 * toastConfig stay null until they are set.
 */
package bootstrap

import android.app.Application
import toast.ToastConfig

/** Global toast setup: the application, the [AppBootstrap] that shows toasts and their style. */
object AppRegistry {
    lateinit var application: Application
    var handler: AppBootstrap? = null
    var toastConfig: ToastConfig<*>? = null
}
