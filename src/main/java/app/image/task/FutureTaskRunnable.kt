/*
 * Defers three jobs behind one Runnable, chosen by type. Type 0 runs a Runnable and reports only
 * its failure to a completer. Type 1 selects a border layout whose number is parsed from a name.
 * Any other type crops the bitmap held in a Ref to a centred, aspect-preserving region sized from
 * an image view. Target and argument must match the chosen type or the casts throw when run.
 */
package app.image.task

import android.graphics.Bitmap
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.jalvavio.databinding.ActivityMoreImageEditBinding
import com.jalvavio.databinding.ActivityTemplateEditBinding
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.view.TemplateEditActivity
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Runs one of several deferred tasks, selected by [type], on [target] with [argument].
 */
class FutureTaskRunnable(private val target: Any?, private val argument: Any?, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val task = target as Runnable
                // Only a failure is reported to the completer here.
                val token = argument as CallbackToFutureAdapter.Completer<*>
                try {
                    // On normal return nothing is set on the completer here.
                    task.run()
                } catch (e: Exception) {
                    token.setException(e)
                }
            }
            1 -> {
                val activity = target as MoreImageEditActivity
                val layoutName = argument as String
                activity.binding.layoutBorderView.setViewType(true)
                // The layout number is the second underscore-separated part of the name, so
                // "layout_3" selects 3. A name without an underscore, or whose second part is not
                // an integer, throws.
                activity.binding.layoutBorderView.selectLayoutAndNotify(
                    layoutName.split("_")[1].toInt()
                )
            }
            else -> {
                val activity = target as TemplateEditActivity
                val bitmap = argument as Ref.ObjectRef<Bitmap>
                val width = (activity.binding as ActivityTemplateEditBinding).imageView5.width
                val height = (activity.binding as ActivityTemplateEditBinding).imageView5.height
                // Largest scale at which the source size still fits into the view.
                val scale = Math.min(
                    width.toFloat() / activity.imageIndex,
                    height.toFloat() / activity.pageIndex
                )
                // imageIndex and pageIndex serve as source width and height. For example, a
                // 1000×800 view with both at 500 gives scale min(2.0, 1.6) = 1.6, so the region is
                // 800×800.
                val scaledWidth = (activity.imageIndex * scale).roundToInt()
                val scaledHeight = (activity.pageIndex * scale).roundToInt()
                // The region is centred in view coordinates, at (100, 0) in the example. It is cut
                // from the current bitmap and written back into the Ref, so holders of the same
                // Ref see the crop. The bitmap must cover the offset plus the region size.
                bitmap.element = Bitmap.createBitmap(
                    bitmap.element,
                    (width - scaledWidth) / 2,
                    (height - scaledHeight) / 2,
                    scaledWidth,
                    scaledHeight
                )
            }
        }
    }
}
