/*
 * Runs once the template cover bitmap is ready and rebuilds the template layers of the editing
 * frame. Old slot views are removed, a zoom view and a border view are inserted for each border,
 * the cover is placed above them, and two layout tasks are posted.
 */
package app.editor

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.widget.custom.MaxZoomView
import com.jalvavio.widget.moreimage.template.BorderView
import com.mimeria.net.data.TemplateEntity

/**
 * Builds the template's slots once the cover is loaded: one MaxZoomView and its BorderView per
 * border, then the cover (the template's frame art, open where the slots are) over them. The
 * slots get their size and place from m_2 type 2 once the frame is laid out.
 */
class TemplateBitmapPoster(
    private val activity: TemplateEditActivity,
    private val bitmap: Bitmap,
    private val data: TemplateEntity,
) : Runnable {
    override fun run() {
        val viewModel = activity.viewModel
        // The captured frame holds the bottom image first and the doodle, sticker and watermark
        // layers last; the template's slots, borders and cover go between them, in place of an
        // earlier template's.
        val container = activity.binding.frameLayout3
        // Insertion starts right after imageView5, and index advances with each added view so that
        // zoom views and border views alternate in order.
        var index = container.indexOfChild(activity.binding.imageView5) + 1
        // Removes everything between imageView5 and doodleImageView. For example, with imageView5
        // at 0 and the doodle view at 5, views 1 through 4 are removed.
        container.removeViews(index, container.indexOfChild(activity.binding.doodleImageView) - index)
        // The lists are cleared along with the old views, so list indices keep matching border
        // positions.
        viewModel.imageViews.clear()
        viewModel.borderViews.clear()
        for (i in data.borderList.indices) {
            val zoomView = MaxZoomView(activity, i)
            zoomView.setOnImageTouchListener(TemplateZoomListener(activity, zoomView))
            // The size is zero until the posted layout step sets it.
            container.addView(zoomView, index++, FrameLayout.LayoutParams(0, 0))
            viewModel.imageViews.add(zoomView)
            val borderView = BorderView(activity)
            container.addView(borderView, index++, FrameLayout.LayoutParams(0, 0))
            viewModel.borderViews.add(borderView)
        }
        // Not clickable, so touches fall through to the slots below.
        container.addView(AppCompatImageView(activity).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageBitmap(bitmap)
        }, index, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Both tasks are posted to imageView5 in this order, after every view above has been
        // attached.
        activity.binding.imageView5.post(androidx.room.m_2(activity, 2))
        activity.binding.imageView5.post(androidx.room.i_2(activity, 0))
    }
}
