/*
 * On each new ImageInfo, stores its URI on the watermark view and starts an asynchronous Glide
 * bitmap load of that URI. BitmapLoadListener receives the result.
 */
package app.filter.adjust3

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.widget.moreimage.puzzle.WatermarkView
import com.mimeria.net.data.ImageInfo

class ImageInfoObserver(
    private val watermarkView: WatermarkView,
    private val activity: FreePuzzleActivity
) : Observer<ImageInfo> {

    override fun onChanged(imageInfo: ImageInfo) {
        val view=watermarkView
        val activity=activity
        view.mUri = imageInfo.uri
        val bitmap = Glide.with(activity)
            .asBitmap()
            .load(imageInfo.uri)
            .override(800, 800)
        bitmap
            .listener(
                WatermarkView.BitmapLoadListener(view, activity)
            )
            .submit()

    }
}
