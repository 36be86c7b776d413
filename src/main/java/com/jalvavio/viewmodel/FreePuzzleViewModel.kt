package com.jalvavio.viewmodel

import app.model.CommonModel
import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.encoder.GlBitmapEncoder
import app.model.CommonModelExtB
import ads.EffectItem
import com.jalvavio.data.MoreEffectRecordBean
import com.jalvavio.data.MoreFilterAdjustBean
import com.mimeria.net.data.ImageData

class FreePuzzleViewModel(application: Application) : MoreImageViewModel<CommonModel>(application) {

    val imageData = MutableLiveData<ImageData>()
    val bitmaps: MutableList<Bitmap> = ArrayList()
    /** The canvas and rotate panels under the names the menu and the panels use. */
    @JvmField val isProcessing = canvasVisible
    val isPreparing = rotateVisible

    /** The layout's names for the sticker panel and the bottom tool bar. */
    @JvmField val stickerViewVisible = widgetStickerVisible
    @JvmField val bottomLayoutVisible = loadingVisible

    /** The layout's names for the VIP marks of the filter, a locked sticker and the effect. */
    @JvmField val filterChanged: MutableLiveData<Boolean> = filterVipRequired
    @JvmField val stickerChanged: MutableLiveData<Boolean> = filtersChanged
    @JvmField val textChanged: MutableLiveData<Boolean> = effectVipRequired

    /** The activity's names for the per-image records and the selected image. */
    val filterAdjustList get() = filterAdjusts
    val effectRecordList get() = effectRecords
    var currentPosition
        get() = selectedIndex
        set(value) { selectedIndex = value }

    init {
        //初始化
        renderers.add(EffectItem())
        val result: GlBitmapEncoder = GlBitmapEncoder(application)
        result.setPipeline(getCurrentRenderer().pipeline)
        bitmapSources.add(result)
        // -1 marks that no single image is selected.
        selectedIndex = -1
    }

    /**
     * Builds one renderer, encoder, filter-adjust bean and effect record per image. imageData must
     * already hold a value, or the !! throws.
     */
    fun rebuildPerImageState() {
        // Renderers are released before the list is cleared, because they are dropped afterwards.
        renderers.forEach(EffectItem::release)
        renderers.clear()
        this.releaseFilters()
        filterAdjusts.clear()
        effectRecords.clear()

        for (i in 0 until imageData.value!!.imageList.size) {
            val effectItem = EffectItem()
            val result: GlBitmapEncoder = GlBitmapEncoder(getApplication())
            result.setPipeline(effectItem.pipeline)
            bitmapSources.add(result)
            renderers.add(effectItem)
            // Each bean receives the loop index i, so the bean, its renderer and its image share a
            // position.
            filterAdjusts.add(MoreFilterAdjustBean(null,0,0,null,0,0,0,0,0,null,i, false))
            effectRecords.add(MoreEffectRecordBean(null,null,null,null,0,null,i, null, null, false))
        }
    }

    override fun createModel(): BaseRepository {
        return CommonModelExtB()
    }

}
