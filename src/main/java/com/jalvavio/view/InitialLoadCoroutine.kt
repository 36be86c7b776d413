package com.jalvavio.view

import com.jalvavio.databinding.ActivityImageEditBinding
import com.mimeria.net.data.ImageInfo

class InitialLoadCoroutine ( private val activity: ImageEditActivity, private val info:ImageInfo) {
    suspend fun run() {
        activity.mViewModel.imageInfo.value = info
        ImageEditActivity.loadImageBitmap(
            activity,
            info
        )
        val s: String? = activity.intent.extras?.getString("defaultType")
        if (!s.isNullOrEmpty()) {
            when (s) {
                "defaultCanvas" -> {
                    val view = (androidx.constraintlayout.core.state.i_2.a(
                        activity.mViewModel.showCanvas, true, activity
                    ) as ActivityImageEditBinding).canvasView
                    activity.intent.extras?.getString("defaultId")?.apply {
                        val pos = this.toInt()
                        view.selectCanvas(pos)
                        view.binding.rvCanvas.scrollToPosition(pos)
                    }


                }
                "defaultFilter" -> {
                    val binding = androidx.constraintlayout.core.state.i_2.a(
                        activity.mViewModel.showFilter, true, activity
                    )
                    val filterAdjustView =
                        (binding as ActivityImageEditBinding).filterAdjustView
                    filterAdjustView.setType(true)
                    activity.mBinding.filterAdjustView.selectFilter(activity.intent.extras?.getString("defaultId"))
                }
                "defaultEffect" -> {
                    val view = (androidx.constraintlayout.core.state.i_2.a(
                        activity.mViewModel.showEffect, true, activity
                    ) as ActivityImageEditBinding).effectView
                    view.selectEffect(activity.intent.extras?.getString("defaultId"))
                }
                "defaultSticker" -> {
                    val view = (androidx.constraintlayout.core.state.i_2.a(
                        activity.mViewModel.showSticker, true, activity
                    ) as ActivityImageEditBinding).stickerView
                    view.selectSticker(activity.intent.extras?.getString("defaultId"))
                }
            }
        }
    }
}
