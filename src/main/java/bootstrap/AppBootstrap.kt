/*
 * Shows toasts on the main thread, reposting the call from other threads. Each toast is built from
 * toastConfig's view in the resumed activity's context, or in the application's when none is
 * resumed.
 */
package bootstrap

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import android.widget.Toast
import toast.ToastConfig

/** Shows toasts in the style of [toastConfig]; a new toast replaces the one still showing. */
class AppBootstrap {
    /**
     * These three lateinit fields must be set before show runs, or it throws.
     */
    lateinit var application: Application
    lateinit var lifecycleListener: ActivityLifecycleListener
    lateinit var toastConfig: ToastConfig<*>
    private val mainHandler = Handler(Looper.getMainLooper())
    private var current: Toast? = null

    @Suppress("DEPRECATION")
    fun show(text: CharSequence) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { show(text) }
            return
        }
        current?.cancel()
        val context: Context = lifecycleListener.foreground ?: application
        val view = toastConfig.createView(context)
        // The config view may itself be the TextView or may contain one with id
        // android.R.id.message; with neither, the toast shows without the text.
        val message = view as? TextView ?: view.findViewById(android.R.id.message)
        message?.text = text
        current = Toast(context).apply {
            this.view = view
            duration = toastConfig.duration
            setGravity(toastConfig.gravity, toastConfig.xOffset, toastConfig.yOffset)
            setMargin(toastConfig.xMargin, toastConfig.yMargin)
            show()
        }
    }
}
