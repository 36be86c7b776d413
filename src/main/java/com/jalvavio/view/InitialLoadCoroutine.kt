/*
 * Sets the image info on the view model, loads the photo, and then opens the editor panel named by
 * the "defaultType" intent extra, preselecting the item given by "defaultId". With no type, or an
 * unknown one, no panel is opened.
 */
package com.jalvavio.view

import com.mimeria.net.data.ImageInfo

class InitialLoadCoroutine ( private val activity: ImageEditActivity, private val info:ImageInfo) {
    suspend fun run() {
        activity.mViewModel.imageInfo.value = info
        // This suspends until the bitmap is decoded and in place, so the panel set-up below sees
        // the loaded image.
        ImageEditActivity.loadImageBitmap(
            activity,
            info
        )
        val s: String? = activity.intent.extras?.getString("defaultType")
        if (!s.isNullOrEmpty()) {
            when (s) {
                "defaultCanvas" -> {
                    activity.mViewModel.canvasVisible.value = true
                    val view = activity.mBinding.canvasView
                    activity.intent.extras?.getString("defaultId")?.apply {
                        // Precondition: defaultId must be a decimal integer here, because toInt
                        // throws on any other text.
                        val pos = this.toInt()
                        // posted after loadImageBitmap's reset to the photo's own ratio, so the canvas holds
                        activity.mBinding.frameLayout2.post { view.chooseCanvas(pos) }
                        view.mBinding.recyclerView.scrollToPosition(pos)
                    }


                }
                "defaultFilter" -> {
                    activity.mViewModel.filterAdjustVisible.value = true
                    val filterAdjustView = activity.mBinding.filterAdjustView
                    // setType(true) is called before the default filter is shown.
                    filterAdjustView.setType(true)
                    activity.mBinding.filterAdjustView.showDefaultFilter(activity.intent.extras?.getString("defaultId"))
                }
                "defaultEffect" -> {
                    activity.mViewModel.effectVisible.value = true
                    val view = activity.mBinding.effectView
                    view.showDefaultEffect(activity.intent.extras?.getString("defaultId"))
                }
                "defaultSticker" -> {
                    activity.mViewModel.widgetStickerVisible.value = true
                    val view = activity.mBinding.stickerView3
                    view.selectSticker(activity.intent.extras?.getString("defaultId"))
                }
            }
        }
    }
}
