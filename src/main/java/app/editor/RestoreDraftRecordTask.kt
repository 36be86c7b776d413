/*
 * Rebuilds an image-edit session from a saved draft by parsing each stored JSON section with the
 * activity's Gson and handing it to the matching view or view-model field. The image info is
 * parsed first and loaded, because the crop and matting sections reuse it. Every other section is
 * optional and skipped when its JSON is null. Sticker bitmaps are decoded on the IO dispatcher,
 * and the stickers are added through runnables posted to the sticker view. Any exception ends the
 * restore at that point, leaving earlier sections applied.
 */
package app.editor

import ads.ImageUtils
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.sticker.DrawableSticker2
import com.google.gson.reflect.TypeToken
import com.jalvavio.data.CanvasRecordBean
import com.jalvavio.data.CorpRecordBean
import com.jalvavio.data.MattingDraftRecordBean
import com.jalvavio.data.StickerDraftRecord
import com.jalvavio.data.StickerTextDraftRecord
import com.jalvavio.data.WatermarkRecordBean
import com.jalvavio.databinding.ActivityImageEditBinding
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.viewmodel.ImageEditViewModel
import com.mimeria.net.data.BackgroundRecordBean
import com.mimeria.net.data.EffectRecordBean
import com.mimeria.net.data.FilterAdjustRecordBean
import com.mimeria.net.data.FrameRecordBean
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.ImageStateBean
import com.mimeria.net.data.RotateRecordBean
import com.mimeria.net.data.db.bean.DraftRecordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreDraftRecordTask(
    private val activity: ImageEditActivity,
    private val bean: DraftRecordBean
) {
    /**
     * Suspends for each sticker bitmap load, so it must be called from a coroutine, and stickers
     * are decoded one after another.
     */
    suspend fun run() {
        try {
            val binding = activity.binding as ActivityImageEditBinding
            val viewModel = activity.viewModel as ImageEditViewModel
            // The whole draft is published before any section is applied, so observers see it even
            // if parsing fails later.
            viewModel.draftRecord.value = bean
            val imageInfo: ImageInfo = activity.gson.fromJson(bean.imageInfo, ImageInfo::class.java)
            viewModel.imageInfo.value = imageInfo
            ImageEditActivity.loadImageBitmap(activity, imageInfo)

            val canvasJson = bean.canvasRecordBean
            canvasJson?.let {
                binding.canvasView.applyRecord(activity.gson.fromJson(it, CanvasRecordBean::class.java))
            }

            val filterJson = bean.filterAdjustRecordBean
            filterJson?.let {
                // The editing-mode flags cleared here and in the sections below are set before the
                // matching view receives its record.
                viewModel.isCropping.value = false
                binding.filterAdjustView.restoreFilter(activity.gson.fromJson(it, FilterAdjustRecordBean::class.java))
            }
            val effectJson = bean.effectRecordBean
            effectJson?.let {
                viewModel.isFiltering.value = false
                binding.effectView.applyPendingRecord(activity.gson.fromJson(it, EffectRecordBean::class.java))
            }
            val backgroundJson = bean.backgroundRecordBean
            backgroundJson?.let {
                binding.backgroundView.applyRecordBean(activity.gson.fromJson(it, BackgroundRecordBean::class.java))
            }
            val watermarkJson = bean.watermarkRecordBean
            watermarkJson?.let {
                binding.watermarkView.restWatermark(activity.gson.fromJson(it, WatermarkRecordBean::class.java))
            }
            val stickerJson = bean.stickerDraftRecordList
            stickerJson?.let {
                // A TypeToken is needed so Gson yields a typed list of records instead of untyped
                // maps.
                val list: List<StickerDraftRecord> =
                    activity.gson.fromJson(it, object : TypeToken<List<StickerDraftRecord>>() {}.type)
                list.forEach { sticker ->
                    // Sticker bitmaps are decoded off the main thread
                    val drawable = BitmapDrawable(
                        activity.resources,
                        withContext(Dispatchers.IO) {
                            ImageUtils.loadBitmap(sticker.path, activity)
                        })
                    drawable.setAntiAlias(true)
                    drawable.setFilterBitmap(true)
                  val  stickerRecord =
                        DrawableSticker2(drawable, sticker.path)
                    // Adding is posted to the sticker view's message queue, so stickers appear
                    // after this coroutine continues, in list order.
                    binding.stickerView.post(StickerAddRunnable(activity, stickerRecord, sticker))
                }
            }
            val stickerTextJson = bean.stickerTextDraftRecordList
            stickerTextJson?.let {
                val list: List<StickerTextDraftRecord> =
                    activity.gson.fromJson(it, object : TypeToken<List<StickerTextDraftRecord>>() {}.type)
                // Text stickers are posted after all image stickers, so they land above them in
                // the queue order.
                list.forEach { stickerText ->
                    binding.stickerView.post(StickerTextAddRunnable(activity, stickerText))
                }
            }
            val frameJson = bean.frameRecordBean
            frameJson?.let {
                binding.frameView.applyRecordBean(activity.gson.fromJson(it, FrameRecordBean::class.java))
            }
            val rotateJson = bean.rotateRecordBean
            rotateJson?.let {
                binding.rotateView.applyRecord(activity.gson.fromJson(it, RotateRecordBean::class.java))
            }
            val corpJson = bean.corpRecordBean
            corpJson?.let {
                viewModel.isAdjusting.value = false
                viewModel.corpRecord = activity.gson.fromJson(it, CorpRecordBean::class.java)
                // corpRecord was assigned on the previous line, so the non-null assertion depends
                // on Gson returning a record for this JSON.
                binding.imageCropView.restDraftRecord(imageInfo, viewModel.corpRecord!!)
            }
            val mattingJson = bean.mattingDraftRecord
            mattingJson?.let {
                viewModel.isEffecting.value = false
                val mattingRecord: MattingDraftRecordBean =
                    activity.gson.fromJson(it, MattingDraftRecordBean::class.java)
                binding.mattingView.loadImage(imageInfo)
                binding.mattingView.draftRecord = mattingRecord
                // The matting view keeps its image and record ready but stays hidden until shown
                // elsewhere.
                binding.mattingView.visibility = View.GONE
            }
            val imageStateJson = bean.imageStateBean
            imageStateJson?.let {
                // The overall image state is restored last, after every per-tool record.
                activity.restoreImageState(activity.gson.fromJson(it, ImageStateBean::class.java))
            }
        } catch (e: Exception) {
            // The error is only printed, so the caller cannot tell that the restore stopped
            // partway.
            e.printStackTrace()
        }
    }
}
