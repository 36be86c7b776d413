/*
 * Handles MaxZoomView touch events for one image in a TemplateEditActivity, reading and changing
 * selection state on the activity and its view model. onTouchStarted stores a snapshot of the
 * image transform, and onTouchReleased compares it with a fresh one to add an undo entry, so the
 * two must arrive in that order. A finished drag is hit-tested against the other image views to
 * either swap two images or snap the dragged image back. A click either finishes change-pic mode
 * or toggles the selection, the borders, the image menu popup and the filter and effect panels.
 */
package app.editor

import android.widget.PopupWindow
import android.widget.RelativeLayout
import ads.EditHistory
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.widget.custom.MaxZoomView
import com.mimeria.net.data.ImageStateBean
import com.mimeria.net.data.ImageStateDataBean
import ui.popup.ImageMenuPopup

internal class TemplateZoomListener(
    private val activity: TemplateEditActivity,
    private val zoomView: MaxZoomView
) : MaxZoomView.ZoomTouchListener {

    override fun onTouchReleased() {
        activity.binding.coordinatorLayout.setIsNotIntercept(true)
        // Undo entries are recorded only while isEditable is not true. ImageStateBean's equals
        // decides whether the transform changed, and an unchanged one adds nothing.
        if (activity.viewModel.isEditable.value != true) {
            val state = ImageStateBean(
                this.zoomView.position,
                this.zoomView.getImageTranslationX(),
                this.zoomView.getImageTranslationY(),
                this.zoomView.getImageScaleX(),
                this.zoomView.getImageScaleY(),
                this.zoomView.getImageRotation()
            )
            if (activity.imageStateBackup != state) {
                val backup = activity.imageStateBackup
                // backup!! throws unless onTouchStarted has already stored a snapshot on this
                // activity.
                EditHistory.record(ImageStateDataBean(backup!!, state))
            }
        }
    }

    override fun onTouchStarted() {
        activity.binding.coordinatorLayout.setIsNotIntercept(false)
        // This snapshot is the "before" state that onTouchReleased will compare against.
        this.activity.imageStateBackup = ImageStateBean(
            this.zoomView.position,
            this.zoomView.getImageTranslationX(),
            this.zoomView.getImageTranslationY(),
            this.zoomView.getImageScaleX(),
            this.zoomView.getImageScaleY(),
            this.zoomView.getImageRotation()
        )
    }

    override fun onImageDragged(position: Int, rawX: Float, rawY: Float, finished: Boolean) {
        // Drag updates that have not finished are ignored; only the drop is handled.
        if (finished) {
            // Find another image that lies under the drop point.
            var target: MaxZoomView? = null
            val location = IntArray(2)
            // The loop never breaks, so if the drop point lies inside several other views, the
            // last one in imageViews wins. Example: a view at (100, 200) that is 100 wide and 150
            // tall contains a drop at (150, 300), since 100≤150≤200 and 200≤300≤350.
            for (view in activity.viewModel.imageViews) {
                view.getLocationOnScreen(location)
                if (rawX >= location[0] && rawY >= location[1]) {
                    val left = location[0]
                    if (rawX <= view.width + left) {
                        val top = location[1]
                        // The dragged image's own view is excluded by comparing positions, so
                        // dropping it onto itself counts as no target.
                        if (rawY <= view.height + top && view.position != position) {
                            target = view
                        }
                    }
                }
            }
            // Any drop ends change-pic mode, using selectedIndex before the lines below may reset
            // it.
            if (activity.changePicMode) {
                activity.changePicMode = false
                activity.viewModel.imageViews[activity.viewModel.selectedIndex].setIsChangePicMode(false)
            }
            if (target == null) {
                // With no target, the dragged image snaps back, and the selection and every border
                // highlight are cleared.
                activity.viewModel.imageViews[position].resetPosition(true)
                activity.viewModel.selectedIndex = activity.viewModel.noSelection
                val iterator = activity.viewModel.borderViews.iterator()
                while (iterator.hasNext()) {
                    iterator.next().isChoose = false
                }
            } else {
                // This passes true as the last argument, whereas the swap made by a click passes
                // false.
                activity.exchangeImages(position, target.position, true)
            }
        }
    }

    override fun onImageClicked(x: Int) {
        // In change-pic mode, clicking the selected image again cancels the mode and clears the
        // selection. Clicking a different image swaps it with the selected one. Either way the
        // click ends here.
        if (activity.changePicMode) {
            activity.viewModel.imageViews[activity.viewModel.selectedIndex].setIsChangePicMode(false)
            if (activity.viewModel.selectedIndex == x) {
                activity.viewModel.selectedIndex = activity.viewModel.noSelection
                for (border in activity.viewModel.borderViews) {
                    border.isChoose = false
                }
                activity.changePicMode = false
            } else {
                activity.changePicMode = false
                activity.viewModel.imageViews[activity.viewModel.selectedIndex].setIsChangePicMode(false)
                activity.exchangeImages(activity.viewModel.selectedIndex, x, false)
            }
            return
        }

        // From here there are three cases. If no bitmap is shown, the click closes a panel or
        // opens selection. If not editable, it toggles the border. If editable, it only selects an
        // image that is not yet chosen.
        val isShowBitmap = activity.viewModel.imageViews[x].getIsShowBitmap()
        if (!isShowBitmap) {
            // When the menu is disabled and editing is off, the click only closes the first open
            // panel in this order and clears the selection; it never selects the image.
            if (activity.viewModel.isMenuEnabled.value == false && activity.viewModel.isEditable.value != true) {
                activity.viewModel.isMenuEnabled.value = true
                activity.viewModel.isProcessing.value = true
                if (activity.viewModel.showFilterAdjust.value == true) {
                    activity.binding.filterAdjustView.cancel()
                } else if (activity.viewModel.showEffect.value == true) {
                    activity.binding.effectView.cancel()
                } else if (activity.viewModel.cropSelected.value == true) {
                    activity.viewModel.cropSelected.value = false
                } else if (activity.viewModel.showWatermark.value == true) {
                    activity.binding.watermarkView.commitWatermark()
                } else if (activity.viewModel.showStickerAdjust.value == true) {
                    activity.binding.stickerAdjustView.updateAlpha()
                }
                activity.viewModel.selectedIndex = activity.viewModel.noSelection
                for (border in activity.viewModel.borderViews) {
                    border.isChoose = false
                }
                return
            }
            // Otherwise the clicked image becomes selected. The menu flag and processing flag are
            // turned off and the album state is saved. The border update is queued with post, so
            // it runs on the view's message queue after this click returns.
            val picPop: PopupWindow? = activity.imageMenuPop
            if (picPop != null && picPop.isShowing) {
                activity.imageMenuPop!!.dismiss()
            }
            activity.viewModel.selectedIndex = x
            activity.viewModel.isMenuEnabled.value = false
            activity.viewModel.isProcessing.value = false
            activity.saveAlbumState()
            val canvasLayout: RelativeLayout = activity.binding.imageViewPic
            canvasLayout.post(BorderChooseRunnable(activity, x))
        } else if (activity.viewModel.isEditable.value != true) {
            // selectedIndex is computed from the old isChoose value before the flags flip.
            // Example: with borders [F,T,F], clicking 1 gives noSelection and all F, while
            // clicking 2 gives index 2 and [F,F,T].
            activity.viewModel.selectedIndex =
                if (activity.viewModel.borderViews[x].isChoose) activity.viewModel.noSelection else x
            activity.viewModel.borderViews.forEachIndexed { index, element ->
                element.isChoose = index == x && !element.isChoose
            }
            if (activity.viewModel.borderViews[x].isChoose && activity.viewModel.isMenuEnabled.value == true) {
                // The popup and its listeners are built once, on first use, and then reused.
                if (activity.imageMenuPop == null) {
                    val menu = ImageMenuPopup(activity)
                    menu.listener = TemplateImageMenuListener(activity)
                    activity.imageMenuPop = menu
                    menu.setOnDismissListener(TemplateDismissListener(activity))
                }
                val picPop: PopupWindow = activity.imageMenuPop!!
                picPop.showAsDropDown(activity.binding.frameLayout3)
                val imageMenuPop: ImageMenuPopup = activity.imageMenuPop!!
                // selectedImages.value must be non-null here; its size is passed to
                // updateVisibility.
                imageMenuPop.updateVisibility(activity.viewModel.selectedImages.value!!.size)
            } else {
                val picPop: PopupWindow? = activity.imageMenuPop
                if (picPop != null && picPop.isShowing) {
                    activity.imageMenuPop!!.dismiss()
                }
                // With no selection, both panels show entry 0; otherwise they show the selected
                // image's entry. So filterAdjusts and effectRecords need an entry for every image
                // index.
                if (activity.viewModel.selectedIndex == activity.viewModel.noSelection) {
                    activity.binding.filterAdjustView.selectFilter(activity.viewModel.filterAdjusts[0])
                    activity.binding.effectView.selectEffect(activity.viewModel.effectRecords[0])
                } else {
                    activity.binding.filterAdjustView
                        .selectFilter(activity.viewModel.filterAdjusts[activity.viewModel.selectedIndex])
                    activity.binding.effectView
                        .selectEffect(activity.viewModel.effectRecords[activity.viewModel.selectedIndex])
                }
            }
        } else if (!activity.viewModel.borderViews[x].isChoose) {
            // In editable mode this only selects. Clicking an already chosen image falls through
            // with no change, so it never toggles off.
            activity.viewModel.selectedIndex = x
            activity.viewModel.borderViews.forEachIndexed { index, element ->
                element.isChoose = index == x
            }
            activity.binding.filterAdjustView
                .selectFilter(activity.viewModel.filterAdjusts[activity.viewModel.selectedIndex])
            activity.binding.effectView
                .selectEffect(activity.viewModel.effectRecords[activity.viewModel.selectedIndex])
        }
    }
}
