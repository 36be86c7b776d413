/*
 * Loads each newly observed watermark image: the URI is stored on the watermark view first, then
 * Glide decodes it as a bitmap no larger than 800 by 800 and hands it to the request listener.
 */
package app.editor2

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.widget.CustomImageRequestListener
import com.jalvavio.widget.WatermarkView
import com.mimeria.net.data.ImageInfo

internal class WatermarkImageObserver(private val watermarkView: WatermarkView, private val activity: ImageEditActivity) : Observer<ImageInfo> {
    override fun onChanged(it: ImageInfo) {
        watermarkView.mUri = it.uri
        Glide.with(activity).asBitmap().load(it.uri).override(800, 800)
            .listener(CustomImageRequestListener(watermarkView, activity)).submit()
    }
}
