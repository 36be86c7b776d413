/*
 * Observer for a replacement image in MoreImageEditActivity. It closes the image menu, records the
 * old image, the new image and the picture position in EditHistory, then loads the new image at
 * that position.
 */
package app.editor

import androidx.lifecycle.Observer
import com.jalvavio.data.BitmapReplaceDataBean
import com.jalvavio.view.MoreImageEditActivity
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo
import ads.EditHistory

//更换图片监听

class ImageReplaceObserver(val activity: MoreImageEditActivity) :
    Observer<ImageInfo?> {
    /**
     * The outgoing image is read from imageList before loadImageAt runs. Both info and
     * pictureModel must be non-null, or this throws.
     */
    override fun onChanged(info: ImageInfo?) {
        activity.imageMenuPop?.dismiss()
        //EditHistory添加历史记录
        EditHistory.addRecord(
            BitmapReplaceDataBean(
                (activity.viewModel.imageData.value as ImageData?)!!.imageList[activity.pictureModel!!.position],
                info!!, activity.pictureModel!!.position
            )
        )
        //更新当前图片
        activity.loadImageAt(info, activity.pictureModel!!.position)

    }
}
