/*
 * Switches the multi-image editor to another page. With more than one image, it snapshots each
 * picture model's flip, rotation, scales and center offset into MoreImageInfo objects. It then
 * posts a restorer carrying those snapshots to the jigsaw view. With one image or none, it
 * refreshes the layout directly with no saved state.
 */
package app.editor

import com.jalvavio.data.MoreImageInfo
import com.jalvavio.view.MoreImageEditActivity

/**
 * EN: Saves transforms for current page and selects new page.
 * TH: เซฟการทรานส์ฟอร์มของหน้าปัจจุบันและเลือกหน้าใหม่
 */
class MoreImageEditPageSelect(private val activity: MoreImageEditActivity) : (Int) -> Unit {
    override fun invoke(pageId: Int) {
        if (activity.viewModel.imageData.value!!.imageList.size > 1) {
            val ulls = ArrayList<MoreImageInfo>()
            for (model in activity.jigsawViewOf().pictureModelList) {
                val info = MoreImageInfo()
                info.overTurnHorizontal = model.overTurnHorizontal
                info.rotateDegree = model.rotateDegree
                info.initScale = model.initScale
                info.scaleX = model.imageScaleByUser
                // Offsets are stored relative to the model's own center, for example
                // xToHollowCenter 120 with centerX 100 stores 20.
                info.xToHollowCenter = model.xToHollowCenter - model.centerX
                info.yToHollowCenter = model.yToHollowCenter - model.centerY
                ulls.add(info)
            }
            // Posting defers the restore until the view's message queue runs it, after this call
            // returns.
            activity.jigsawViewOf().post(PictureListRestorer(activity, pageId, ulls))
        } else {
            activity.refreshLayout(pageId, null, false)
        }
    }
}
