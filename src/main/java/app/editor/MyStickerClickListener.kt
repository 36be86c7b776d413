/*
 * Handles a click in the own-sticker list by logging two analytics events and posting the
 * ImageInfo at the clicked position on the imageInfoSticker event bus channel. It then sets
 * pickedState to true.
 */
package app.editor

import android.view.View
import com.mimeria.base.adapter.ItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.view.PictureStickerActivity
import com.jalvavio.viewmodel.PictureStickerViewModel
import com.mimeria.net.data.ImageInfo
import ads.AnalyticsTracker

/**
 * Posts the clicked image of [PictureStickerActivity] as the sticker source and marks
 * an image as picked.
 */
class MyStickerClickListener(
    private val activity: PictureStickerActivity,
) : ItemClickListener() {
    override fun onItemClick(view: View?, position: Int) {
        AnalyticsTracker.logEvent("my_sticker_select")
        AnalyticsTracker.logValue("my_sticker_creat", "")
        val viewModel: PictureStickerViewModel = activity.viewModel
        LiveEventBus.get("imageInfoSticker", ImageInfo::class.java)
            .post(viewModel.imageInfoList.value!!.get(position))
        viewModel.pickedState.value = true
    }
}
