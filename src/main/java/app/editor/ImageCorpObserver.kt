/*
 * Reacts to a new crop result. It takes an immutable ARGB_8888 copy of the cropped bitmap, or,
 * when the activity keeps an original bitmap, re-crops that original with the crop view instead,
 * then hands the result to the view model and resizes the zoom view to it. It then reapplies any
 * stored aspect ratio and either flags adjusting mode when a crop record exists or launches a
 * model refresh.
 */
package app.editor

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jalvavio.data.CorpBean
import com.jalvavio.databinding.ActivityImageEditBinding
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.viewmodel.ImageEditViewModel
import kotlinx.coroutines.launch

/**
 * Observer: cropped bitmap → rebuild source bitmap, sync viewports, apply scale factor.
 */
internal class ImageCorpObserver(
    private val activity: ImageEditActivity
) : Observer<CorpBean> {

    override fun onChanged(t: CorpBean) {

        val corpBean = t as CorpBean
        var bitmapCopy = corpBean.bitmap.copy(Bitmap.Config.ARGB_8888, false)
        val originalBitmap = activity.originalBitmap
        // When the original is kept, cropping it replaces the copy above, so the result comes from
        // the full source pixels rather than from corpBean.bitmap.
        if (originalBitmap != null) {
            bitmapCopy = (activity.binding as ActivityImageEditBinding)
                .imageCropView.cropBitmap(originalBitmap)
        }
        (activity.viewModel as ImageEditViewModel).setSourceBitmap(bitmapCopy)
        (activity.binding as ActivityImageEditBinding).zoomView.setImageSize(
            bitmapCopy.width,
            bitmapCopy.height
        )
        // The ratio is reapplied only after the zoom view has the new image size.
        if (activity.scaleFactor != null) {
            activity.changeImageRatio(activity.scaleFactor!!.toFloat())
        }
        if ((activity.viewModel as ImageEditViewModel).corpRecord != null) {
            (activity.viewModel as ImageEditViewModel).isAdjusting.value = true
        } else {
            // The refresh runs in the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed first.
            activity.lifecycleScope.launch {
                com.jalvavio.view.RefreshModelCoroutine(activity).run()
            }
        }
    }
}
