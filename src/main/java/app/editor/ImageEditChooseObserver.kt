/*
 * Forwards each image chosen for the background to backgroundView.setChooseImage, after logging a
 * debug line.
 */
package app.editor

import androidx.lifecycle.Observer
import com.jalvavio.view.ImageEditActivity
import com.mimeria.net.data.ImageInfo
import logging.Logger

class ImageEditChooseObserver(private val activity: ImageEditActivity) : Observer<ImageInfo> {

    override fun onChanged(newImageInfo: ImageInfo) {
        Logger.debug("背景选择图片收到回调======")
        activity.binding.backgroundView.setChooseImage(newImageInfo)
    }
}
