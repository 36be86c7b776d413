/*
 * Handles the image-menu actions for the selected picture in a multi-image layout, working on the
 * activity's jigsaw view and view model. Rotate, flip and delete change the view and then add an
 * undo record to EditHistory. Crop opens the crop view, exchange switches the jigsaw view into
 * swap mode, and replace starts the picture chooser. Every action except exchange and replace
 * reads activity.pictureModel, and the !! throws if it is null.
 */
package app.editor

import ads.AnalyticsTracker
import ads.EditHistory
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalvavio.data.BitmapFlipRotateRecordBean
import com.jalvavio.data.MoreDelRecordBean
import com.jalvavio.data.MoreImageInfo
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.view.PictureActivity
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.jigsaw.HollowModel
import logging.Logger
import ui.popup.ImageMenuPopup

class ImageEditMenuHandler(private val activity: MoreImageEditActivity) : ImageMenuPopup.EditMenuListener {

    override fun onRotate() {
        activity.jigsawView.apply {
            // Assigns a fixed 90 degrees rather than adding to the current angle; the record below
            // stores only the position and the isRotate flag.
            rotateDegree = 90f
        }
        EditHistory.addRecord(
            BitmapFlipRotateRecordBean(
                activity.pictureModel!!.position,
                isRotate = true
            )
        )
    }

    override fun onFlip() {
        val jigsawView = activity.jigsawView
        jigsawView.nowShowModel.overTurnHorizontal()
        // Redraw so that the mirrored model shows at once.
        jigsawView.invalidate()
        EditHistory.addRecord(
            BitmapFlipRotateRecordBean(activity.pictureModel!!.position, isFlip = true)
        )
    }

    override fun onCrop() {
        AnalyticsTracker.logEvent("collage_crop")
        AnalyticsTracker.logValue("collage_crop", "")
        activity.binding.imageCropView.visibility = View.VISIBLE
        // Gives the crop view the source image at the selected position, with that picture's rectF
        // and rectFPosition. imageData.value must be set, or the !! throws.
        activity.binding.imageCropView.setImageInfo(
            (activity.viewModel as MoreImageEditViewModel).imageData.value!!
                .imageList[activity.pictureModel!!.position],
            activity.pictureModel!!.position,
            rectF = activity.pictureModel!!.rectF,
            canvasPosition = activity.pictureModel!!.rectFPosition
        )
    }

    override fun onExchange() {
        activity.jigsawView.setChangePicMode(true)
    }

    override fun onReplace() {
        val intent = Intent(activity, PictureActivity::class.java)
        val bundle = Bundle()
        // A ChooseType string is the only extra sent, and the activity is started without asking
        // for a result.
        bundle.putString("ChooseType", "ChooseTypeMoreImage")
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    override fun onDelete() {
        Logger.log(
            activity.pictureModel!!.position.toString() + ""
        )
        // Close the popup before the picture is removed.
        activity.imageMenuPop?.dismiss()
        val listImageInfo = ArrayList<MoreImageInfo>()
        val listHollowModel = ArrayList<HollowModel>()

        // 保存图片数据，大小，位置，选区矩阵
        val pictureList = activity.jigsawView.pictureModelList
        // Snapshot each picture's flip, rotation, scale and offset from the hollow center, plus a
        // copy() of its hollow model, so that the whole layout can be rebuilt from the history
        // record.
        for (pictureModelBean in pictureList) {
            val imageInfo = MoreImageInfo().apply {
                overTurnHorizontal = pictureModelBean.overTurnHorizontal
                rotateDegree = pictureModelBean.rotateDegree
                initScale = pictureModelBean.initScale
                xToHollowCenter = pictureModelBean.xToHollowCenter
                yToHollowCenter = pictureModelBean.yToHollowCenter
                scaleX = pictureModelBean.scaleX
                scaleY = pictureModelBean.scaleY
            }
            listImageInfo.add(imageInfo)
            listHollowModel.add(
                pictureModelBean.hollowModel.copy()
            )
        }
        // Keeps the source image at the deleted position, and copy() results of its filter
        // adjustments and effect record.
        val deleteRecordBean = MoreDelRecordBean(
            activity.pictureModel!!.position,
            (activity.viewModel as MoreImageEditViewModel).imageData.value!!.imageList[activity.pictureModel!!.position],
            (activity.viewModel as MoreImageEditViewModel).filterAdjusts[activity.pictureModel!!.position].copy(),
            (activity.viewModel as MoreImageEditViewModel).effectRecords[activity.pictureModel!!.position].copy()
        )
        deleteRecordBean.imageListInfo = listImageInfo
        deleteRecordBean.hollowModelList = listHollowModel
        deleteRecordBean.layoutPosition =
            activity.binding.layoutBorderView.layoutPosition  // 在调用deleteImage（）方法之前，保存当前的比例布局样式
        // Every value the record needs is read above, before deleteImage changes the activity's
        // state, and the record is added to history only after the deletion.
        activity.deleteImage(activity.pictureModel!!.position)
        EditHistory.addRecord(deleteRecordBean)
    }
}
