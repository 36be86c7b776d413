package com.jalvavio.viewmodel

import app.model.CommonModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.encoder.GlBitmapEncoder
import app.ads.init.EditorTaskImpl
import app.model.SpareEntityA
import ads.EffectItem
import com.jalvavio.data.CorpRecordBean
import com.mimeria.net.data.EffectRecordBean
import com.mimeria.net.data.FilterAdjustRecordBean
import com.mimeria.net.data.FilterItemBean
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.db.bean.DraftRecordBean

class ImageEditViewModel(application: Application) : CommonViewModel<CommonModel>(application) {
    val isSaving = MutableLiveData<Boolean>(false)
    val isExporting = MutableLiveData<Boolean>(false)
    val imageInfo: MutableLiveData<ImageInfo> = MutableLiveData()
    var draftRecord: MutableLiveData<DraftRecordBean> = MutableLiveData()

    lateinit var filterAdjustRecord: FilterAdjustRecordBean
    lateinit var effectRecord: EffectRecordBean
    lateinit var corpRecord: CorpRecordBean
    var isCropping = MutableLiveData<Boolean>()
    var isFiltering = MutableLiveData<Boolean>()
    var isEffecting = MutableLiveData<Boolean>()
    var isAdjusting = MutableLiveData<Boolean>()

    init {
        //初始化
        renderers.add(EffectItem())
        val result: GlBitmapEncoder = EditorTaskImpl(application)
        // Order matters: the renderer is added first, then this encoder takes the current
        // renderer's pipeline.
        result.setPipeline(getCurrentRenderer().pipeline)
        bitmapSources.add(result)
    }



    override fun createModel(): BaseRepository {
        return SpareEntityA()
    }

    /**
     * In both lists, items whose linkName matches are marked chosen and the rest are cleared. With
     * no match, nothing is applied and every item ends unchosen.
     */
    fun chooseFilterByLink(linkName: String) {
        val filterDatas: MutableList<FilterItemBean>? = collectedFilters.value
        filterDatas?.forEach { itemBean ->
            itemBean.isChoose = itemBean.linkName == linkName
            if (itemBean.isChoose) {
                filterVipRequired.value = itemBean.vipFlag
                // selectedIndex -1 means no single image is targeted, so the link goes to every
                // renderer.
                if (selectedIndex != -1) {
                    renderers[selectedIndex].applyLink(linkName)
                } else {
                    renderers.forEach { task -> task.applyLink(linkName) }
                }
            }
        }
        // Items were changed in place; assigning the list again is what notifies observers.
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
        // Unlike collectedFilters, this is assigned even when the list is null.
        filterItems.value = subItemBeans
    }


}
