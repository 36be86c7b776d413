/*
 * Keeps per-image edit state for a multi-image editor on top of CommonViewModel: filterAdjusts and
 * effectRecords hold one record per entry in renderers, matched by index. Every setter and chooser
 * branches on selectedIndex. When it is not -1, only that image's record is written and the
 * superclass updates its renderer. When it is -1, the change goes to each renderer that has both a
 * source and a target, and to that renderer's record. Choosing a filter or effect then recomputes
 * filterVipRequired or effectVipRequired from all records, so a VIP choice on any one image raises
 * the flag.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.encoder.GlBitmapEncoder
import app.model.CommonModel
import com.jalvavio.data.MoreEffectRecordBean
import com.jalvavio.data.MoreFilterAdjustBean
import ads.EffectItem
import ads.ImageUtils
import logging.Logger

abstract class MoreImageViewModel<model : CommonModel>(application: Application): CommonViewModel<model>(application) {
    /**
     * Holds one adjustment record per image, indexed like renderers. The adjustment setters and
     * filter choosers write into it, and resetAllFilters restores filterProgress, the filter
     * choice and the VIP flag.
     */
    @JvmField
    val filterAdjusts: MutableList<MoreFilterAdjustBean> =arrayListOf()
    /**
     * Holds one effect record per image, indexed like renderers; effectVipRequired is derived from
     * the isVipEffect flags in this list.
     */
    @JvmField
    val effectRecords: MutableList<MoreEffectRecordBean> =arrayListOf()

    /**
     * Each instance starts with one EffectItem renderer and one GlBitmapEncoder whose pipeline is
     * taken from currentRenderer; the superclass is initialised before this block runs.
     */
    init {
        renderers.add(EffectItem())
        bitmapSources.add(GlBitmapEncoder(application).apply {
            setPipeline(currentRenderer.pipeline)
        })
    }

    /**
     * Stores the value in the saturation fields. With an image selected, the superclass handles
     * the renderer; otherwise each loaded renderer gets calculateProgress(contrast2, 0.0, 1.0,
     * 2.0). The record keeps contrast2.toInt(), which truncates, so 37.9 is saved as 37.
     */
    override fun setContrast2(contrast2: Double) {
        if(selectedIndex!=-1){
            super.setContrast2(contrast2)
            filterAdjusts[selectedIndex].saturation=contrast2.toInt()
        }else{
            // Only renderers with both a source and a target are treated as loaded images. The
            // loop also reads filterAdjusts[i], so that list must be at least as long as
            // renderers.
            for (i in renderers.indices){
                if (renderers[i].source!=null&&renderers[i].target!=null){
                    renderers[i].saturation=ImageUtils.calculateProgress(contrast2, 0.0f, 1.0f, 2.0f)
                    filterAdjusts[i].saturation=contrast2.toInt()
                }
            }
        }
    }

    /**
     * Stores the value as sharpness on the renderer and as shar in the record, passing bounds 0.0,
     * 0.0, 1.0 to calculateProgress; the record keeps brightness2 truncated to an Int.
     */
    override fun setBrightness2(brightness2: Double) {
        if(selectedIndex!=-1){
            super.setBrightness2(brightness2)
            filterAdjusts[selectedIndex].shar=brightness2.toInt()
        }else{
            for (i in renderers.indices){
                if (renderers[i].source!=null&&renderers[i].target!=null){
                    renderers[i].sharpness=ImageUtils.calculateProgress(brightness2, 0.0f, 0.0f, 1.0f)
                    filterAdjusts[i].shar=brightness2.toInt()
                }
            }
        }
    }

    /**
     * Maps tint onto warmth with bounds -0.5, 0.0, 0.5 and saves it as warmt in the record,
     * following the same selected-or-all rule as setContrast2.
     */
    override fun setTint(tint: Double) {
        if(selectedIndex!=-1){
            super.setTint(tint)
            filterAdjusts[selectedIndex].warmt=tint.toInt()
        }else{
            for (i in renderers.indices){
                if (renderers[i].source!=null&&renderers[i].target!=null){
                    renderers[i].warmth=ImageUtils.calculateProgress(tint, -0.5f, 0.0f, 0.5f)
                    filterAdjusts[i].warmt=tint.toInt()
                }
            }
        }
    }

    /**
     * Sets isChoose on every item in every category, true only where linkName equals the decimal
     * text of effectIndex. For example, 63 marks items whose linkName is "63" and clears all
     * others. The !! throws if effectCategories holds no value.
     */
    fun markChosenEffect(effectIndex: Int){
        effectCategories.value!!.forEach {
            it.subList?.forEach { itemBean ->
                itemBean.isChoose = itemBean.linkName == effectIndex.toString()
            }
        }
    }

    /**
     * Releases every bitmap source and then empties the list, so no released encoder stays
     * reachable through bitmapSources.
     */
    fun releaseFilters(){
        bitmapSources.forEach {
            it.release()
        }
        bitmapSources.clear()
    }

    /**
     * Points the record at effect linkName and restores its defaults: no progress values,
     * position, event or rect, and effectProcess 50. isVipEffect is left as it is, so callers set
     * it themselves.
     */
    fun resetEffectRecord(record: MoreEffectRecordBean, linkName: Int){
        record.chooseEffectId=linkName
        record.progress1=null
        record.progress2=null
        record.effectX=null
        record.effectY=null
        record.effectProcess= 50
        record.effectEventBean=null
        record.rect=null
    }

    /**
     * Returns at once when the tapped item already has isChoose set, so repeated taps don't reset
     * a record's progress. linkName is parsed with toInt, which throws NumberFormatException on
     * non-numeric text.
     */
    fun chooseEffect(categoryIndex: Int, effectId: Int){
        if(effectCategories.value!![categoryIndex].subList!![effectId].isChoose)return
        //设置选中
        if(selectedIndex!=-1){
            effectRecords[selectedIndex].apply {
                isVipEffect = effectCategories.value!![categoryIndex].subList!![effectId].vipFlag
                resetEffectRecord(this,effectCategories.value!![categoryIndex].subList!![effectId].linkName.toInt())
            }
        }else{
            val linkNameInt=effectCategories.value!![categoryIndex].subList!![effectId].linkName.toInt()
            // With no image selected, effect ids 63 and 79 reset only effectRecords[0]; any other
            // id resets each record whose renderer is loaded.
            when (linkNameInt) {
                // these two effects only go to the first record
                63, 79 -> {
                    effectRecords[0].apply {
                        isVipEffect = effectCategories.value!![categoryIndex].subList!![effectId].vipFlag
                        resetEffectRecord(this,linkNameInt)
                    }
                }
                else -> {
                    // Iterates over effectRecords but indexes renderers with the same i, so
                    // renderers must have at least as many entries.
                    for (i in effectRecords.indices){
                        if(renderers[i].source!=null&&renderers[i].target!=null) {
                            effectRecords[i].isVipEffect = effectCategories.value!![categoryIndex].subList!![effectId].vipFlag
                            resetEffectRecord(effectRecords[i],linkNameInt)
                        }
                    }
                }
            }
        }
        // True when at least one record, selected or not, still holds a VIP effect.
        effectVipRequired.value=effectRecords.indexOfFirst { it.isVipEffect }>=0
    }

    /**
     * Recomputes effectVipRequired after the superclass applies the effect, using the same
     * any-record rule as chooseEffect.
     */
    override fun selectEffect(categoryIndex: Int, position: Int) {
        super.selectEffect(categoryIndex, position)
        effectVipRequired.value=effectRecords.indexOfFirst { it.isVipEffect }>=0
    }

    /**
     * Saves both progress values into the record and pushes them to the matching renderer, either
     * for the selected image or for each loaded one.
     */
    fun applyFilterProgress(progress: Int, progress2: Int){
        if (selectedIndex != -1) {
            filterAdjusts[selectedIndex].filterProgress=progress
            filterAdjusts[selectedIndex].filterProgress2=progress2
            renderers[selectedIndex].setFilterProgress(progress, progress2)
        } else {
            for (i in filterAdjusts.indices) {
                if (renderers[i].source!=null&&renderers[i].target!=null) {
                    filterAdjusts[i].filterProgress=progress
                    filterAdjusts[i].filterProgress2=progress2
                    renderers[i].setFilterProgress(progress, progress2)
                }
            }
        }
    }

    /**
     * Marks the matching filter in both filterItems and collectedFilters, then selects that
     * filter's category. Reassigning each list to its LiveData is what notifies observers, since
     * only item fields were changed.
     */
    fun chooseFilterById(filterId: String){
        val categoryId=filterItems.value.let {
            var outCategoryId=""
            it?.forEach { itemBean ->
                itemBean.isChoose = itemBean.linkName == filterId
                // forEach keeps overwriting, so if several items match filterId the last one's
                // category wins. With no match, or no list, categoryId stays empty.
                if(itemBean.isChoose)outCategoryId=itemBean.categoryId
            }
            (filterItems as MutableLiveData).value=it
            outCategoryId
        }
        collectedFilters.value!!.let {
            it.forEach { itemBean ->
                itemBean.isChoose = itemBean.linkName == filterId
            }
            (collectedFilters as MutableLiveData).value=it
        }
        // indexOfLast yields -1 when no category has that id, and that -1 is passed to
        // selectFilterCategory unchanged.
        val position=filterCategories.value!!.indexOfLast {
            it.categoryId==categoryId
        }
        selectFilterCategory(position,false)
    }

    /**
     * Stores exposure in the brightness fields with bounds -0.5, 0.0, 0.5, following the same
     * selected-or-all rule.
     */
    override fun setExposure(exposure: Double) {
        if(selectedIndex!=-1){
            super.setExposure(exposure)
            filterAdjusts[selectedIndex].brightness=exposure.toInt()
        }else{
            for (i in renderers.indices){
                if (renderers[i].source!=null&&renderers[i].target!=null){
                    renderers[i].brightness=ImageUtils.calculateProgress(exposure, -0.5f, 0.0f, 0.5f)
                    filterAdjusts[i].brightness=exposure.toInt()
                }
            }
        }
    }

    /**
     * Clears the chosen effect on the selected record or on every record, restoring effectProcess
     * to 50 and isVipEffect to false. Unlike the setters, the all-images branch does not check
     * whether a renderer is loaded.
     */
    override fun resetAllEffects() {
        super.resetAllEffects()
        if(selectedIndex!=-1){
            effectRecords[selectedIndex].chooseEffectId=null
            effectRecords[selectedIndex].progress1=null
            effectRecords[selectedIndex].progress2=null
            effectRecords[selectedIndex].effectX=null
            effectRecords[selectedIndex].effectY=null
            effectRecords[selectedIndex].effectEventBean=null
            effectRecords[selectedIndex].effectProcess= 50
            effectRecords[selectedIndex].rect=null
            effectRecords[selectedIndex].isVipEffect=false
        }else{
            effectRecords.forEach {
                it.chooseEffectId=null
                it.progress1=null
                it.progress2=null
                it.effectX=null
                it.effectY=null
                it.effectEventBean=null
                it.effectProcess= 50
                it.rect=null
                it.isVipEffect=false
            }
        }
    }

    /**
     * Restores filterProgress to 100 and drops the filter choice and VIP flag; filterProgress2 and
     * the adjustment values are not touched.
     */
    override fun resetAllFilters() {
        super.resetAllFilters()
        if(selectedIndex!=-1){
            filterAdjusts[selectedIndex].filterProgress=100
            filterAdjusts[selectedIndex].chooseFilterPosition=null
            filterAdjusts[selectedIndex].filterId=null
            filterAdjusts[selectedIndex].isVipFilter=false
        }else{
            filterAdjusts.forEach {
                it.filterProgress=100
                it.chooseFilterPosition=null
                it.filterId=null
                it.isVipFilter=false
            }
        }
    }

    /**
     * Stores gamma in the contrast fields, passing bounds 0.5, 1.0, 1.5 to calculateProgress.
     */
    override fun setGamma(gamma: Double) {
        if(selectedIndex!=-1){
            super.setGamma(gamma)
            filterAdjusts[selectedIndex].contrast=gamma.toInt()
        }else{
            for (i in renderers.indices){
                if (renderers[i].source!=null&&renderers[i].target!=null){
                    renderers[i].contrast=ImageUtils.calculateProgress(gamma, 0.5f, 1.0f, 1.5f)
                    filterAdjusts[i].contrast=gamma.toInt()
                }
            }
        }
    }

    /**
     * Reads the filter from collectedFilters, so isCollect is set to true. position must be a
     * valid index into that list, and the list's value must not be null.
     */
    override fun selectFilter(position: Int) {
        super.selectFilter(position)
        val list=collectedFilters.value!!
        if(selectedIndex!=-1){
            //收藏滤镜
            filterAdjusts[selectedIndex].apply {
                isCollect=true
                filterId=list[position].linkName
                chooseFilterPosition=position
                isVipFilter=list[position].vipFlag
            }
        }else{
            filterAdjusts.forEachIndexed { index, filterAdjustBean ->
                //收藏滤镜
                if (renderers[index].source!=null&&renderers[index].target!=null){
                    filterAdjustBean.apply {
                        isCollect=true
                        filterId=list[position].linkName
                        chooseFilterPosition=position
                        isVipFilter=list[position].vipFlag
                    }
                }
            }
        }
        // True while any record holds a VIP filter, including records for images not being edited
        // now.
        filterVipRequired.value=filterAdjusts.indexOfFirst { it.isVipFilter }>=0
    }

    /**
     * Works like selectFilter but reads from filterItems and sets isCollect to false.
     */
    override fun selectFilterItem(position: Int) {
        super.selectFilterItem(position)
        val list=filterItems.value!!
        Logger.log("$selectedIndex${filterAdjusts.size}")
        if(selectedIndex!=-1){
            filterAdjusts[selectedIndex].apply {
                isCollect=false
                filterId=list[position].linkName
                chooseFilterPosition=position
                isVipFilter=list[position].vipFlag
            }
        }else{
            filterAdjusts.forEachIndexed { index, filterAdjustBean ->
                if (renderers[index].source!=null&&renderers[index].target!=null){
                    filterAdjustBean.apply {
                        isCollect=false
                        filterId=list[position].linkName
                        chooseFilterPosition=position
                        isVipFilter=list[position].vipFlag
                    }
                }
            }
        }
        filterVipRequired.value=filterAdjusts.indexOfFirst { it.isVipFilter }>=0
    }
}
