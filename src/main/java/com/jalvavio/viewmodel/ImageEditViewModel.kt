/*
 * Holds the single-image editor's state on CommonViewModel: an EffectItem renderer with its
 * GlBitmapEncoder, flags for the crop, filter, effect and adjust panels, and draft records waiting
 * to be applied. chooseFilterByLink marks one filter chosen in both filter lists, selects its
 * category and applies its link to the renderers.
 */
package com.jalvavio.viewmodel

import app.model.CommonModel
import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.codec.BaseRepository
import app.encoder.GlBitmapEncoder
import app.model.SpareEntityA
import ads.EffectItem
import com.jalvavio.data.CorpRecordBean
import com.mimeria.net.data.EffectRecordBean
import com.mimeria.net.data.FilterAdjustRecordBean
import com.mimeria.net.data.FilterItemBean
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.db.bean.DraftRecordBean

class ImageEditViewModel(application: Application) : CommonViewModel<CommonModel>(application) {
    /**
     * Read once at construction, these names keep the LiveData objects canvasVisible and
     * rotateVisible held then.
     */
    val isSaving = canvasVisible
    val isExporting = rotateVisible
    val imageInfo: MutableLiveData<ImageInfo> = MutableLiveData()
    var draftRecord: MutableLiveData<DraftRecordBean> = MutableLiveData()

    /** Records of a draft being restored, held until their panel can apply them. */
    var filterAdjustRecord: FilterAdjustRecordBean? = null
    var effectRecord: EffectRecordBean? = null
    var corpRecord: CorpRecordBean? = null
    var isCropping = MutableLiveData<Boolean>()
    var isFiltering = MutableLiveData<Boolean>()
    var isEffecting = MutableLiveData<Boolean>()
    var isAdjusting = MutableLiveData<Boolean>()

    /** The rendered image the editor shows. */
    val editBitmap: LiveData<Bitmap> = filterBitmapResult.map { it.bitmap }

    /** The clear-watermark button shows while the default watermark is on the image. */
    val showClearWatermark: LiveData<Boolean> = effectsChanged.map { !it }

    /** Panels of this editor's layout besides the shared ones. */
    val showCrop = MutableLiveData(false)
    @JvmField val layoutVisible = loadingVisible
    @JvmField val showGuideText = MutableLiveData(false)
    @JvmField val showHintText = MutableLiveData(false)
    @JvmField val showStatusText = MutableLiveData(false)
    @JvmField val showTipText = MutableLiveData(false)

    init {
        //初始化
        renderers.add(EffectItem())
        // The encoder takes its pipeline from getCurrentRenderer(), which is read only after the
        // EffectItem above has been added.
        val result: GlBitmapEncoder = GlBitmapEncoder(application)
        result.setPipeline(getCurrentRenderer().pipeline)
        bitmapSources.add(result)
    }



    override fun createModel(): BaseRepository {
        return SpareEntityA()
    }

    /**
     * Both passes set isChoose to true only where linkName matches and to false everywhere else.
     * filterVipRequired ends with the vipFlag of the last match, so a match in filterItems wins
     * over one in collectedFilters.
     */
    fun chooseFilterByLink(linkName: String) {
        val filterDatas: MutableList<FilterItemBean>? = collectedFilters.value
        filterDatas?.forEach { itemBean ->
            itemBean.isChoose = itemBean.linkName == linkName
            if (itemBean.isChoose) {
                filterVipRequired.value = itemBean.vipFlag
                // A value of -1 sends the link to every renderer in the list; any other value must
                // be a valid index into renderers.
                if (selectedIndex != -1) {
                    renderers[selectedIndex].applyLink(linkName)
                } else {
                    renderers.forEach { task -> task.applyLink(linkName) }
                }
            }
        }
        // Reassigning the list notifies observers of the new marks.
        if (filterDatas != null) {
            collectedFilters.value = filterDatas
        }

        val subItemBeans: MutableList<FilterItemBean>? = filterItems.value
        subItemBeans?.forEach { itemBean ->
            itemBean.isChoose = itemBean.linkName == linkName
            if (itemBean.isChoose) {
                filterVipRequired.value = itemBean.vipFlag

                // Select the category that owns the chosen filter
                val i = filterCategories.value!!
                    .indexOfLast { categoryBean -> categoryBean.categoryId == itemBean.categoryId }
                selectFilterCategory(i, true)

                if (selectedIndex != -1) {
                    renderers[selectedIndex].applyLink(linkName)
                } else {
                    renderers.forEach { task -> task.applyLink(linkName) }
                }
            }
        }
        filterItems.value = subItemBeans
    }


}
