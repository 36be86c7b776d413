/*
 * Acts as a lifecycle Observer and passes each received value, cast to ImageInfo, to the
 * activity's background view as its chosen image.
 */
package app.editor

import androidx.lifecycle.Observer
import logging.Logger
import com.jalvavio.view.CreateStickerActivity
import com.mimeria.net.data.ImageInfo

class FlipClickListener(private val activity: CreateStickerActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        // The cast is unchecked, so a value that is not an ImageInfo throws here.
        val info = value as ImageInfo
        Logger.log(
            ""
        )
        activity.binding.backgroundView.setChooseImage(info)
    }
}
