/*
 * Finishes undoing an image deletion after restoreDeletedBitmap has reinserted the bitmap and
 * rebuilt the layout. Each picture's hollow shape and transform are copied back from the deletion
 * record. Then the view model's per-image lists are shifted, and the deleted item's filter,
 * effect, renderer and bitmap source are reinserted at the recorded index. A coroutine then
 * reapplies the saved filter and adjustments to that item, refreshes the preview and resets the
 * panels to the first image's settings.
 */
package com.jalvavio.view

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.jalvavio.MyApplication
import com.jalvavio.data.MoreDelRecordBean
import com.jalvavio.data.MoreImageInfo
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.jigsaw.HollowModel
import kotlinx.coroutines.launch
import ads.EffectItem
import app.encoder.GlBitmapEncoder

/**
 * 撤销删除item
 * */
class RestoreDeletedItemRunnable(private val activity: MoreImageEditActivity,private val record: MoreDelRecordBean,
                                 private val bitmap: Bitmap
) : Runnable {
    override fun run() {
        val pictureModelList=activity.jigsawView.pictureModelList
        // Loops over every saved image info in the record and writes into pictureModelList at the
        // same index, so the view must already hold at least that many pictures again.
        for (i in 0..record.imageListInfo.size-1) {
            pictureModelList[i].hollowModel.hollowX=(record.hollowModelList[i] as HollowModel).hollowX
            pictureModelList[i].hollowModel.hollowY=(record.hollowModelList[i] as HollowModel).hollowY
            pictureModelList[i].hollowModel.path=(record.hollowModelList[i] as HollowModel).path
            pictureModelList[i].hollowModel.centerPoint=(record.hollowModelList[i] as HollowModel).centerPoint
            pictureModelList[i].hollowModel.width=(record.hollowModelList[i] as HollowModel).width
            pictureModelList[i].hollowModel.height=(record.hollowModelList[i] as HollowModel).height


            // Scale, offset from the hollow centre, rotation and flip come from the record,
            // undoing the reset that rebuilding the layout applied.
            pictureModelList[i].initScale= (record.imageListInfo[i] as MoreImageInfo).initScale
            pictureModelList[i].scaleX= (record.imageListInfo[i] as MoreImageInfo).scaleX
            pictureModelList[i].scaleY= (record.imageListInfo[i] as MoreImageInfo).scaleY
            pictureModelList[i].xToHollowCenter= (record.imageListInfo[i] as MoreImageInfo).xToHollowCenter
            pictureModelList[i].yToHollowCenter= (record.imageListInfo[i] as MoreImageInfo).yToHollowCenter
            pictureModelList[i].rotateDegree= (record.imageListInfo[i] as MoreImageInfo).rotateDegree
            pictureModelList[i].overTurnHorizontal= (record.imageListInfo[i] as MoreImageInfo).overTurnHorizontal
            // Called once per item; Android merges repeated invalidations into a single redraw.
            activity.jigsawView.invalidate()
        }
        val list=(activity.viewModel as MoreImageEditViewModel).filterAdjusts
        list.forEach {
            // Entries at or after the restored index move back by one. For example, with
            // record.position 1, entries pointing at 1 and 2 become 2 and 3, so they still match
            // their images after the insert.
            if (it.filterManagerPosition>=record.position){
                it.filterManagerPosition=it.filterManagerPosition+1
            }
        }
        (activity.viewModel as MoreImageEditViewModel)
            .filterAdjusts.add(record.position,record.filterAdjustBean.copy())
        // Effect records get the same index shift before the saved effect is reinserted.
        val list2=(activity.viewModel as MoreImageEditViewModel).effectRecords

        list2.forEach {
            if (it.filterManagerPosition>=record.position){
                it.filterManagerPosition=it.filterManagerPosition+1
            }
        }
        (activity.viewModel as MoreImageEditViewModel).effectRecords.add(record.position,
            record.effectRecordBean.copy())
        (activity.viewModel as MoreImageEditViewModel).renderers.add(record.position,
            EffectItem().also {
                // The new renderer is sized to the restored bitmap, matching what the other
                // renderers hold for their images.
                it.imageWidth=bitmap.width
                it.imageHeight=bitmap.height
            })
        (activity.viewModel as MoreImageEditViewModel).bitmapSources.add(record.position,
            GlBitmapEncoder(MyApplication.instance!!).apply {
                setBitmap(bitmap)
                // Uses the pipeline of the renderer just inserted at the same index, so renderers
                // must be added before bitmap sources.
                setPipeline((activity.viewModel as MoreImageEditViewModel).renderers[record.position].pipeline)
            })
        // Runs on the activity's lifecycle scope, so it is cancelled if the activity is destroyed
        // first.
        activity.lifecycleScope.launch {
            // Only when a filter was saved: selectedIndex is set to the restored item before
            // applyLink and the progress and adjustment setters run on currentRenderer.
            record.filterAdjustBean.filterId?.let{
                (activity.viewModel as MoreImageEditViewModel).selectedIndex=record.position
                (activity.viewModel as MoreImageEditViewModel).currentRenderer.applyLink(it)
                (activity.viewModel as MoreImageEditViewModel)
                    .adjustFilterProgress(record.filterAdjustBean.filterProgress,
                        record.filterAdjustBean.filterProgress2)
                (activity.viewModel as MoreImageEditViewModel).setExposure(record.filterAdjustBean.brightness)
                (activity.viewModel as MoreImageEditViewModel).setGamma(record.filterAdjustBean.contrast)
                (activity.viewModel as MoreImageEditViewModel).setContrast2(record.filterAdjustBean.saturation)
                (activity.viewModel as MoreImageEditViewModel).setBrightness2(record.filterAdjustBean.shar)
                (activity.viewModel as MoreImageEditViewModel).setTint(record.filterAdjustBean.warmt)
            }


            // The effect panel is fed the saved record only when an effect had been chosen.
            record.effectRecordBean.chooseEffectId?.let{
                activity.binding.effectView.setEffectInfo(record.effectRecordBean)
            }
            // The preview is refreshed whether or not a filter or effect was restored.
            activity.viewModel.refreshPreview(true)
            // The panels then show image 0's filter and effect settings, and the selection is
            // cleared to noSelection.
            activity.binding.filterAdjustView.applyFilterBean(
                (activity.viewModel as MoreImageEditViewModel).filterAdjusts[0])
            activity.binding.effectView.restoreEffectRecord(
                (activity.viewModel as MoreImageEditViewModel).effectRecords[0]
            )
            (activity.viewModel as MoreImageEditViewModel).selectedIndex=(activity.viewModel as MoreImageEditViewModel).noSelection
        }
    }
}
