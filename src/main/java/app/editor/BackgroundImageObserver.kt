/*
 * Forwards each image chosen for the background to FreePuzzleActivity's background view, after
 * logging that the callback arrived.
 */
package app.editor

import androidx.lifecycle.Observer
import com.jalvavio.view.FreePuzzleActivity
import com.mimeria.net.data.ImageInfo
import logging.Logger

// Observer for background image selection in FreePuzzleActivity
class BackgroundImageObserver(private val activity: FreePuzzleActivity) : Observer<ImageInfo> {
    override fun onChanged(imageInfo: ImageInfo) {
        Logger.log("背景选择图片收到回调======")
        activity.mBinding.backgroundView.setChooseImage(imageInfo)
    }
}
