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
 * border, then the cover (the template's frame art) on top. The slots get their size and place
 * from m_2 type 2 once the frame is laid out.
 */
class TemplateBitmapPoster(
    private val activity: TemplateEditActivity,
    private val bitmap: Bitmap,
    private val data: TemplateEntity,
) : Runnable {
    override fun run() {
        val viewModel = activity.viewModel
        val container = activity.binding.frameLayout3
        container.removeAllViews()
        viewModel.imageViews.clear()
        viewModel.borderViews.clear()
        for (i in data.borderList.indices) {
            val zoomView = MaxZoomView(activity, i)
            zoomView.setOnImageTouchListener(TemplateZoomListener(activity, zoomView))
            container.addView(zoomView, FrameLayout.LayoutParams(0, 0))
            viewModel.imageViews.add(zoomView)
            val borderView = BorderView(activity)
            container.addView(borderView, FrameLayout.LayoutParams(0, 0))
            viewModel.borderViews.add(borderView)
        }
        // Not clickable, so touches fall through to the slots below.
        container.addView(AppCompatImageView(activity).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageBitmap(bitmap)
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        activity.binding.imageView5.post(androidx.room.m_2(activity, 2))
        activity.binding.imageView5.post(androidx.room.i_2(activity, 0))
    }
}
