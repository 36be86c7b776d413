/*
 * Reacts to a picture model being selected or cleared in the multi-image editor. A null model
 * dismisses any open image menu, resets the selected index and loads the first image's filter and
 * effect state into the editing panels. A non-null model selects its position and loads that
 * image's records. It may also show the image menu.
 */
package app.editor

import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.widget.jigsaw.PictureModel
import ui.popup.ImageMenuPopup

internal class ImageItemSelectionHandler(
    private val activity: MoreImageEditActivity,
) : (PictureModel?) -> Unit {

    override fun invoke(pModel: PictureModel?) {
        activity.pictureModel = pModel
        if (pModel == null) {
            //如果选择弹窗显示 则隐藏
            activity.imageMenuPop?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            activity.viewModel.selectedIndex = activity.viewModel.noSelection
            // With nothing selected the panels fall back to the records at index 0, so
            // filterAdjusts and effectRecords need at least one entry.
            activity.mBinding.filterAdjustView.applyFilterBean(
                activity.viewModel.filterAdjusts[0]
            )
            activity.mBinding.effectView.restoreEffectRecord(
                activity.viewModel.effectRecords[0]
            )

        } else {
            // The model's position indexes filterAdjusts and effectRecords, so it must lie within
            // both lists.
            activity.viewModel.selectedIndex = activity.pictureModel!!.position
            activity.mBinding.canvasView.syncProgressFromModel()
            activity.mBinding.filterAdjustView.applyFilterBean(
                activity.viewModel.filterAdjusts[activity.pictureModel!!.position],
                activity.pictureModel!!.position
            )

            activity.mBinding.effectView.apply {
                val index = activity.pictureModel!!.position
                restoreEffectRecord(
                    activity.viewModel.effectRecords[index]
                )
            }

            if (activity.viewModel.loadingVisible.value == true) {
                // The popup is created once and reused; on every show its visibility is refreshed
                // from the current image count.
                if (activity.imageMenuPop == null) {
                    activity.imageMenuPop = ImageMenuPopup(activity).apply {
                        listener = ImageEditMenuHandler(activity)
                    }
                }
                activity.imageMenuPop?.showAsDropDown(activity.mBinding.secondFrame)
                activity.imageMenuPop?.updateVisibility(
                    activity.viewModel.imageData.value!!.imageList.size
                )
            }
        }
    }
}
