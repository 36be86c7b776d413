/*
 * Loads a circular bitmap for each item in the view model's imageList, then posts the list to
 * stitchView as a ViewUpdateRunnable of kind 0.
 */
package app.editor

import ads.ImageUtils
import android.graphics.Bitmap
import com.jalvavio.view.LongChartActivity
import com.jalvavio.viewmodel.LongChartViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StitchViewCoroutine(private val activity: LongChartActivity) {
    suspend operator fun invoke() {
        // A null imageList leaves this empty and it is still posted; a null stitchView posts
        // nothing.
        val images = ArrayList<Bitmap>()
        (activity.viewModel as LongChartViewModel).imageList.value?.forEach { item ->
            // Images are loaded off the main thread, one after another
            images.add(withContext(Dispatchers.IO) {
                ImageUtils.loadCircleBitmap(item.uri, activity)
            })
        }
        activity.stitchView?.post(ViewUpdateRunnable(activity, images, 0))
    }
}
