/*
 * Drives editing of several images at once. initEditors creates one EffectItem renderer, one
 * GlBitmapEncoder, one MoreFilterAdjustBean and one MoreEffectRecordBean for each image in
 * imageData, all at matching indices. Adjustment, filter and effect calls change only the image at
 * selectedIndex, or every image when selectedIndex is -1; some effect paths write only the first
 * record. After a filter or effect choice, filterVipRequired and effectVipRequired are recomputed
 * from all records. initEditors must run after imageData is set and before any per-index call.
 */
package com.jalvavio.viewmodel

import app.model.CommonModel
import android.app.Application
import android.graphics.RectF
import androidx.lifecycle.MutableLiveData
import app.encoder.GlBitmapEncoder
import app.codec.BaseRepository
import app.model.SpareEntityB
import ads.EffectItem
import ads.ImageUtils
import com.jalvavio.data.MoreEffectRecordBean
import com.jalvavio.data.MoreFilterAdjustBean
import com.mimeria.net.data.EffectEventBean
import com.mimeria.net.data.ImageData

class MoreImageEditViewModel(application: Application): CommonViewModel<CommonModel>(application) {
    @JvmField val isLoading = MutableLiveData<Boolean>()

    /**
     * Refers to the same object as the base class's canvasVisible, so observers of either name see
     * the same value.
     */
    @JvmField val isSaving = canvasVisible

    val imageData = MutableLiveData<ImageData>()

    /**
     * Refers to the same object as rotateVisible in the base class.
     */
    @JvmField val isExporting = rotateVisible

    /**
     * Index i holds the adjustment state for image i. It is parallel to renderers once initEditors
     * has run.
     */
    var filterAdjusts: MutableList<MoreFilterAdjustBean> = ArrayList()

    /**
     * Index i holds the effect state for image i. Index 0 also stores the effect state when no
     * image is selected.
     */
    var effectRecords: MutableList<MoreEffectRecordBean> = ArrayList()

    /**
     * Sets up a single renderer and encoder before any images are known. initEditors releases both
     * and builds one pair per image.
     */
    init {
        renderers.add(EffectItem())
        bitmapSources.add(GlBitmapEncoder(application).apply { setPipeline(getCurrentRenderer().pipeline) })
        // -1 means no single image is selected, so later calls apply to all images.
        selectedIndex = -1
    }

    override fun createModel(): BaseRepository {
        return SpareEntityB()
    }

    override fun onCleared() {
        renderers.forEach { it.release() }
        renderers.clear()
        // Releases the encoders after the renderers. super.onCleared runs last.
        releaseEditors()
        super.onCleared()
    }

    /**
     * The value is stored in the record's saturation field and set as the renderers' saturation.
     * With a selection, super handles the renderer. With none, every renderer is set here, which
     * needs filterAdjusts to be at least as long as renderers.
     */
    override fun setContrast2(contrast2: Double) {
        if (selectedIndex != -1) {
            super.setContrast2(contrast2)
            // toInt truncates, so 1.7 is stored as 1.
            filterAdjusts[selectedIndex].saturation = contrast2.toInt()
        } else {
            for (index in renderers.indices) {
                // The three float arguments passed after the value are 0, 1 and 2, with the middle
                // one between the outer two.
                renderers[index].saturation = ImageUtils.calculateProgress(contrast2, 0f, 1.0f, 2.0f)
                filterAdjusts[index].saturation = contrast2.toInt()
            }
        }
    }

    /**
     * The value goes to the renderers' sharpness and to the record's shar field.
     */
    override fun setBrightness2(brightness2: Double) {
        if (selectedIndex != -1) {
            super.setBrightness2(brightness2)
            filterAdjusts[selectedIndex].shar = brightness2.toInt()
        } else {
            for (index in renderers.indices) {
                renderers[index].sharpness = ImageUtils.calculateProgress(brightness2, 0f, 0.0f, 1.0f)
                filterAdjusts[index].shar = brightness2.toInt()
            }
        }
    }

    /**
     * The value goes to warmth and warmt, with bounds -0.5, 0 and 0.5.
     */
    override fun setTint(tint: Double) {
        if (selectedIndex != -1) {
            super.setTint(tint)
            filterAdjusts[selectedIndex].warmt = tint.toInt()
        } else {
            for (index in renderers.indices) {
                renderers[index].warmth = ImageUtils.calculateProgress(tint, -0.5f, 0f, 0.5f)
                filterAdjusts[index].warmt = tint.toInt()
            }
        }
    }

    /**
     * The value goes to the renderers' contrast and to the record's contrast field.
     */
    override fun setGamma(gamma: Double) {
        if (selectedIndex != -1) {
            super.setGamma(gamma)
            filterAdjusts[selectedIndex].contrast = gamma.toInt()
        } else {
            for (index in renderers.indices) {
                renderers[index].contrast = ImageUtils.calculateProgress(gamma, 0.5f, 1.0f, 1.5f)
                filterAdjusts[index].contrast = gamma.toInt()
            }
        }
    }

    /**
     * The value goes to the renderers' brightness and to the record's brightness field.
     */
    override fun setExposure(exposure: Double) {
        if (selectedIndex != -1) {
            super.setExposure(exposure)
            filterAdjusts[selectedIndex].brightness = exposure.toInt()
        } else {
            for (index in renderers.indices) {
                renderers[index].brightness = ImageUtils.calculateProgress(exposure, -0.5f,0f,0.5f)
                filterAdjusts[index].brightness = exposure.toInt()
            }
        }
    }

    /**
     * Rebuilds all per-image state from scratch. imageData.value must be non-null, or the !!
     * throws. An empty image list leaves every list empty.
     */
    fun initEditors() {
        renderers.forEach { it.release() }
        renderers.clear()
        releaseEditors()
        filterAdjusts.clear()
        effectRecords.clear()
        for (index in 0 until imageData.value!!.imageList.size) {
            val cubeFilter = EffectItem()
            // The encoder is bound to this renderer's pipeline, so encoder i renders with renderer
            // i.
            bitmapSources.add(GlBitmapEncoder(getApplication()).apply { setPipeline(cubeFilter.pipeline) })
            renderers.add(cubeFilter)
            //初始化滤镜调节记录
            filterAdjusts.add(MoreFilterAdjustBean(filterManagerPosition = index))
            //初始化特效调节记录
            effectRecords.add(MoreEffectRecordBean(filterManagerPosition = index))
        }
        // A rebuild always starts with no image selected.
        selectedIndex = -1
    }

    fun releaseEditors() {
        bitmapSources.forEach {
            it.release()
        }
        bitmapSources.clear()
    }

    /**
     * Clears the stored filter choice. The progress values return to 100 and 0, the same defaults
     * used by adjustFilterProgress callers.
     */
    override fun resetAllFilters() {
        super.resetAllFilters()
        if (selectedIndex != -1) {
            filterAdjusts[selectedIndex].let {
                it.filterProgress = 100
                it.filterProgress2 = 0
                it.chooseFilterPosition = null
                it.filterId = null
                it.isVipFilter = false
            }
        } else {
            filterAdjusts.forEach {
                it.let {
                    it.filterProgress = 100
                    it.filterProgress2 = 0
                    it.chooseFilterPosition = null
                    it.filterId = null
                    it.isVipFilter = false
                }
            }
        }
    }

    /**
     * Clears stored effect state. effectProcess returns to 50 and every other effect field becomes
     * null or false.
     */
    override fun resetAllEffects() {
        super.resetAllEffects()
        if (selectedIndex != -1) {
            effectRecords[selectedIndex].apply {
                chooseEffectId = null
                progress1 = null
                progress2 = null
                effectX = null
                effectY = null
                effectEventBean = null
                effectProcess = 50
                rect = null
                isVipEffect = false
            }
        } else {
            effectRecords.forEach {
                it.apply {
                    chooseEffectId = null
                    progress1 = null
                    progress2 = null
                    effectX = null
                    effectY = null
                    effectEventBean = null
                    effectProcess = 50
                    rect = null
                    isVipEffect = false
                }
            }
        }
    }

    /**
     * Starts a record over for the effect linkId. isVipEffect is left alone, because callers set
     * it just before calling.
     */
    fun resetRecord(record: MoreEffectRecordBean, linkId: Int) {
        record.apply {
            chooseEffectId = linkId
            progress1 = null
            progress2 = null
            effectX = null
            effectY = null
            effectProcess = 50
            effectEventBean = null
            rect = null
        }
    }
    /**
     * Returns early if the sub-item is already chosen. linkName must parse as an integer, or toInt
     * throws NumberFormatException.
     */
    fun chooseEffect(parentPosition: Int, subPosition: Int) {
        val parentItem = effectCategories.value!![parentPosition]
        val subItem = parentItem.subList!![subPosition]
        if (subItem.isChoose) return
        var isVip: Boolean
        if (selectedIndex != -1) {
            val record = effectRecords[selectedIndex]
            isVip = effectCategories.value!![parentPosition].subList!![subPosition].vipFlag
            record.isVipEffect = isVip
            resetRecord(record, effectCategories.value!![parentPosition].subList!![subPosition].linkName.toInt())
        } else {
            val linkId = subItem.linkName.toInt()
            // effects 63 and 79 are applied to the first record only
            if (linkId == 63 || linkId == 79) {
                val record = effectRecords[0]
                isVip = effectCategories.value!!.get(parentPosition).subList!![subPosition].vipFlag
                record.isVipEffect = isVip
                resetRecord(record, linkId)
            } else {
                effectRecords.forEach {
                    isVip = effectCategories.value!!.get(parentPosition).subList!![subPosition].vipFlag
                    it.isVipEffect = isVip
                    resetRecord(it, linkId)
                }
            }
        }
        // True if any record has a VIP effect. For example, with three images and only record 1
        // flagged, the value is true.
        effectVipRequired.value = effectRecords.indexOfFirst { it.isVipEffect } >= 0
    }

    /** The VIP flag follows every image's record, as chooseEffect leaves it. */
    override fun selectEffect(categoryIndex: Int, position: Int) {
        super.selectEffect(categoryIndex, position)
        effectVipRequired.value = effectRecords.indexOfFirst { it.isVipEffect } >= 0
    }

    /**
     * displayPosition indexes collectedFilters, not filterItems. isCollect is set to true to mark
     * the choice as coming from the collected list.
     */
    override fun selectFilter(displayPosition: Int) {
        super.selectFilter(displayPosition)
        val filter = collectedFilters.value!![displayPosition]
        if (selectedIndex != -1) {
            filterAdjusts[selectedIndex].isCollect = true
            filterAdjusts[selectedIndex].filterId = filter.linkName
            filterAdjusts[selectedIndex].chooseFilterPosition = displayPosition
            filterAdjusts[selectedIndex].isVipFilter = filter.vipFlag
        } else {
            filterAdjusts.forEach {
                it.isCollect = true
                it.filterId = filter.linkName
                it.chooseFilterPosition = displayPosition
                it.isVipFilter = filter.vipFlag
            }
        }
        // True if any image's record holds a VIP filter.
        filterVipRequired.value = filterAdjusts.indexOfFirst {
            it.isVipFilter
        } >= 0
    }

    /**
     * Marks every filter whose linkName equals filterId, in both the full list and the collected
     * list.
     */
    fun selectFilterById(filterId: String) {
        var categoryId = ""
        filterItems.value?.forEach { filter ->
            filter.isChoose = filter.linkName == filterId
            if (filter.isChoose) {
                // If several filters match, the last one's categoryId is used.
                categoryId = filter.categoryId
            }
        }
        // Assigning the value to itself makes LiveData notify observers of the flag changes made
        // in place.
        filterItems.value = filterItems.value
        collectedFilters.value!!.forEach {
            it.isChoose = it.linkName == filterId
        }
        collectedFilters.value = collectedFilters.value
        // indexOfLast returns -1 when no category matches, and that -1 is passed on unchanged.
        val position = filterCategories.value!!.indexOfLast {
            it.categoryId == categoryId
        }
        selectFilterCategory(position, false)
    }

    /**
     * Same as selectFilter, but the position indexes filterItems and isCollect is set to false.
     */
    override fun selectFilterItem(displayPosition: Int) {
        super.selectFilterItem(displayPosition)
        val filter = filterItems.value!![displayPosition]
        if (selectedIndex != -1) {
            filterAdjusts[selectedIndex].isCollect = false
            filterAdjusts[selectedIndex].filterId = filter.linkName
            filterAdjusts[selectedIndex].chooseFilterPosition = displayPosition
            filterAdjusts[selectedIndex].isVipFilter = filter.vipFlag
        } else {
            filterAdjusts.forEach {
                it.isCollect = false
                it.filterId = filter.linkName
                it.chooseFilterPosition = displayPosition
                it.isVipFilter = filter.vipFlag
            }
        }
        filterVipRequired.value = filterAdjusts.indexOfFirst {
            it.isVipFilter
        } >= 0
    }

    /**
     * The values go to both the records and the renderers. In the all-images branch, renderers is
     * indexed by filterAdjusts indices, so the two lists must be the same length.
     */
    fun adjustFilterProgress(progress: Int, progress2: Int) {
        if (selectedIndex != -1) {
            filterAdjusts[selectedIndex].filterProgress = progress
            filterAdjusts[selectedIndex].filterProgress2 = progress2
            renderers[selectedIndex].setFilterProgress(progress, progress2)
        } else {
            for (index in filterAdjusts.indices) {
                filterAdjusts[index].filterProgress = progress
                filterAdjusts[index].filterProgress2 = progress2
                renderers[index].setFilterProgress(progress, progress2)
            }
        }
    }

    fun updateEffectRecord(progress: Int, effectEventBean: EffectEventBean?, rect: RectF?) {
        if (selectedIndex != -1) {
            // Stores a copy, so later changes to the caller's bean do not alter the record.
            effectRecords[selectedIndex].effectEventBean = effectEventBean?.copy()
            effectRecords[selectedIndex].effectProcess = progress
            if (rect != null) {
                // Copies the coordinates into a RectF owned by the record instead of keeping the
                // caller's instance, and reuses that RectF once it exists.
                if (effectRecords[selectedIndex].rect == null) {
                    effectRecords[selectedIndex].rect = RectF().apply {
                        left = rect.left
                        top = rect.top
                        right = rect.right
                        bottom = rect.bottom
                    }
                } else {
                    effectRecords[selectedIndex].rect!!.apply {
                        left = rect.left
                        top = rect.top
                        right = rect.right
                        bottom = rect.bottom
                    }
                }
            } else {
                // A null rect clears the stored area.
                effectRecords[selectedIndex].rect = null
            }
        } else {
            // With no image selected, only the first record keeps the effect state. This matches
            // effects 63 and 79 in chooseEffect.
            effectRecords[0].effectEventBean = effectEventBean?.copy()
            effectRecords[0].effectProcess = progress
            if (rect != null) {
                if (effectRecords[0].rect == null) {
                    effectRecords[0].rect = RectF(rect.left, rect.top, rect.right, rect.bottom)
                } else {
                    effectRecords[0].rect!!.apply {
                        left = rect.left
                        top = rect.top
                        right = rect.right
                        bottom = rect.bottom
                    }
                }
            } else {
                effectRecords[0].rect = null
            }
        }
    }

    override fun onClearChooseArea() {
        // Clears the stored point before the base class clears its area.
        setEffectPosition(null, null)
        super.onClearChooseArea()
    }

    /**
     * With no selection, the point goes to record 0, the same as updateEffectRecord.
     */
    fun setEffectPosition(x: Int?, y: Int?) {
        if (selectedIndex != -1) {
            effectRecords[selectedIndex].effectX = x
            effectRecords[selectedIndex].effectY = y
        } else {
            effectRecords[0].effectX = x
            effectRecords[0].effectY = y
        }
    }

}
