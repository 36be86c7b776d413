package androidx.room

import com.airbnb.lottie.m0_2
import com.appsflyer.internal.AFb1vSDK
import com.jalvavio.view.StickerCropView
import app.image.bitmap.BitmapUtils
import logging.Logger as ErrorLogger

/** Runnable that performs the task selected by [kind] on [target]. */
class t_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> QueryInterceptorStatement.g(target as QueryInterceptorStatement)
            1 -> {
                val task = target as m0_2
                // Nothing happens until d holds a result. A non-null value goes only to success
                // listeners. Otherwise only failure listeners get the error.
                task.d?.let { r ->
                    if (r.a != null) {
                        synchronized(task) {
                            // Listeners are iterated over a copy, so a listener that changes the
                            // list does not break the loop.
                            ArrayList(task.a).forEach { it.onResult(r.a) }
                        }
                    } else {
                        synchronized(task) {
                            val listenersCopy = ArrayList(task.b)
                            // With no failure listener, the error is logged rather than dropped.
                            if (listenersCopy.isEmpty()) {
                                ErrorLogger.warn("Lottie encountered an error but no failure listener was added:", r.b)
                            } else {
                                listenersCopy.forEach { it.onResult(r.b) }
                            }
                        }
                    }
                }
            }
            2 -> AFb1vSDK.b(target as AFb1vSDK)
            else -> {
                val view = target as StickerCropView
                // sourceBitmap must be non-null. The cropped bitmap is scaled back to its size
                // before it is handed to the listener.
                BitmapUtils.scale(view.binding.cropView.restBitmap, view.sourceBitmap!!.width, view.sourceBitmap!!.height).apply { view.onSaveBitmapListener(this) }
            }
        }
    }
}
