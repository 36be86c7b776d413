/*
 * Holds the state every editor screen shares: per-image renderers and bitmap sources kept aligned
 * by index, the filter and effect catalogues with their collected lists, and LiveData flags for
 * the tool panels. A selection flows one way: the select call marks items in the catalogue lists,
 * sets the VIP flag and pushes the link into targets(), which is the selected renderer or every
 * renderer with an image. getGPUImageBitmap then renders those indices on the IO dispatcher. Lists
 * are changed in place and then assigned back to their LiveData so observers hear of the change.
 * Collected filters and effects go through the database and are read again after each insert or
 * delete.
 */
package com.jalvavio.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.asyncFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.EffectItem
import ads.ImageUtils
import app.encoder.GlBitmapEncoder
import app.model.CommonModel
import app.network.ApiClient
import com.jalvavio.data.MoreImageFilterBitmap
import com.mimeria.net.data.FunctionData
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.EffectData
import com.mimeria.net.data.FilterData
import com.mimeria.net.data.FilterItemBean
import com.mimeria.net.data.StickerList
import com.mimeria.net.data.db.bean.StickerDownloadBean

/**
 * Base of the editors' view models. It holds one renderer and one bitmap source per edited image
 * (selectedIndex picks one of them, -1 means all), the filter and effect catalogues with the
 * current choice, the VIP flags of that choice, and the editor's sticker packs.
 */
abstract class CommonViewModel<M : CommonModel>(application: Application) : BaseViewModel(application) {

    /**
     * Kept parallel to bitmapSources: index i of both belongs to image i, and setSourceBitmap
     * writes both at once.
     */
    val renderers: MutableList<EffectItem> = ArrayList()
    val bitmapSources: MutableList<GlBitmapEncoder> = ArrayList()
    /**
     * Starts at noSelection, so every image is addressed until one is chosen.
     */
    var selectedIndex = -1

    /** The selectedIndex value that stands for every image. */
    val noSelection = -1

    /** The selected image's renderer, or the first one when all are selected. */
    fun getCurrentRenderer(): EffectItem = renderers[if (selectedIndex == -1) 0 else selectedIndex]
    val currentRenderer: EffectItem
        /**
         * The JVM name lets Java call currentRenderer(); the default getter name,
         * getCurrentRenderer, would clash with the function above.
         */
        @JvmName("currentRenderer") get() = getCurrentRenderer()

    /** Filter categories; index 0 stands for the collected filters, which have no category. */
    val filterCategories = MutableLiveData<List<FilterData>>()
    val filterItems = MutableLiveData<MutableList<FilterItemBean>>()
    val collectedFilters = MutableLiveData<MutableList<FilterItemBean>>()
    val effectCategories = MutableLiveData<List<EffectData>>()

    /** True while the current filter (or effect) choice needs VIP to be saved. */
    @JvmField val filterVipRequired = MutableLiveData(false)
    @JvmField val effectVipRequired = MutableLiveData(false)

    /** The text row and the bottom tool bar, shown while no tool panel is open. */
    @JvmField val firstLoad = MutableLiveData(true)
    @JvmField val loadingVisible = MutableLiveData(true)
    val filterBitmapResult = MutableLiveData<MoreImageFilterBitmap>()

    /** The editor's tool row. */
    val functionList = MutableLiveData<MutableList<FunctionData>>()

    /** The tool panels the editors' layouts show; true while that panel is open. */
    @JvmField val canvasVisible = MutableLiveData(false)
    @JvmField val filterAdjustVisible = MutableLiveData(false)
    @JvmField val effectVisible = MutableLiveData(false)
    @JvmField val backgroundVisible = MutableLiveData(false)
    @JvmField val frameVisible = MutableLiveData(false)
    @JvmField val rotateVisible = MutableLiveData(false)
    @JvmField val doodleVisible = MutableLiveData(false)
    @JvmField val watermarkVisible = MutableLiveData(false)
    @JvmField val stickerAdjustVisible = MutableLiveData(false)
    @JvmField val stickerTextVisible = MutableLiveData(false)
    @JvmField val widgetStickerVisible = MutableLiveData(false)

    /** The bottom tool row, which nothing hides: the panels open over it. */
    @JvmField val bottomEditVisible = MutableLiveData(true)

    /** The same panels under the names that the collage layout and the shared widgets use. */
    @JvmField val empty = filterAdjustVisible
    @JvmField val downloading = effectVisible
    @JvmField val refreshing = backgroundVisible
    @JvmField val resetting = frameVisible
    @JvmField val sharing = doodleVisible
    @JvmField val searching = watermarkVisible
    @JvmField val exporting = stickerAdjustVisible
    @JvmField val collecting = stickerTextVisible
    @JvmField val saving = widgetStickerVisible

    /** True while the sticker being adjusted is the watermark, which keeps no history. */
    val busy = MutableLiveData(false)

    /** VIP inputs of the save check besides the filter and effect: a locked sticker, a removed watermark. */
    @JvmField val filtersChanged = MutableLiveData(false)
    @JvmField val effectsChanged = MutableLiveData(false)

    /** The rendered image last published (before any, the current image itself), which a frame's mask is laid out over. */
    val currentPreViewDrawable: BitmapDrawable?
        get() = (filterBitmapResult.value?.bitmap ?: getCurrentRenderer().source)?.let { BitmapDrawable(getApplication<Application>().resources, it) }

    /** Renders the selected image again, or every image when none is selected. */
    fun refreshPreview(noneSelected: Boolean = selectedIndex == -1) {
        // The default argument is evaluated at call time, so a call with no argument follows the
        // selection as it stands at that moment.
        viewModelScope.launch { getGPUImageBitmap(showDefault = noneSelected) }
    }

    /** Tells the effect overlays that the shown image was rendered again. */
    val refreshEffect = MutableLiveData<Boolean>()

    /**
     * Renders through the renderers and waits for the result, which goes out on filterBitmapResult:
     * the selected image, or every image when showDefault. A final render (on release) also
     * refreshes the effect overlays.
     */
    suspend fun getGPUImageBitmap(isFinal: Boolean = false, showDefault: Boolean = selectedIndex == -1) {
        // With showDefault, every renderer index is rendered in order; otherwise only the selected
        // one.
        val indices = if (showDefault) renderers.indices.toList() else listOf(selectedIndex)
        @Suppress("UNCHECKED_CAST")
        val self = this as CommonViewModel<CommonModel>
        // withContext suspends until every index has finished, so the caller resumes only after
        // all renders are done.
        withContext(Dispatchers.IO) { indices.forEach { self.asyncFilter(it) } }
        // Set after withContext returns, back on the caller's dispatcher, which must be the main
        // thread since setting a LiveData value requires it.
        if (isFinal) refreshEffect.value = true
    }

    /** Gives image [index] (by default the selected one, the first when all are selected) a new source bitmap. */
    fun setSourceBitmap(bitmap: Bitmap, index: Int = if (selectedIndex == -1) 0 else selectedIndex) {
        // The default index follows getCurrentRenderer: the first image when all are selected.
        bitmapSources[index].setBitmap(bitmap)
        renderers[index].source = bitmap
    }

    /** Renders the filter and effect thumbnails; currentSearch is the image they were made from. */
    val defaultRenderer = EffectItem()
    var currentSearch: String? = null

    /** Makes uri the thumbnails' image, then calls onLoaded; an unchanged uri only calls onLoaded. */
    fun refreshRvFilterIcon(uri: String?, onLoaded: () -> Unit) {
        // For example, calling again with the uri already loaded runs onLoaded at once, without
        // reloading; a null uri does the same and leaves the thumbnails as they were.
        if (uri == null || uri == currentSearch) {
            onLoaded()
            return
        }
        viewModelScope.launch {
            val bitmap = withContext(Dispatchers.IO) { ImageUtils.loadBitmapLarge(uri, getApplication()) }
            defaultRenderer.source = bitmap
            // currentSearch is set only once the bitmap is in, so a second call with the same uri
            // before then loads it again.
            currentSearch = uri
            onLoaded()
        }
    }

    /** The editor's sticker panel: recommended packs and the list shown (downloaded first). */
    var stickerList: List<StickerDownloadBean> = ArrayList()
    val stickerDownloads = MutableLiveData<List<StickerDownloadBean>>()

    /**
     * The cast is needed because model is not typed as CommonModel here.
     */
    suspend fun getStickerRecommend(): StickerList? = (model as CommonModel).getStickerRecommend()

    fun loadFilterData() {
        launchUI({
            val data = ImageUtils.getResponseData(ApiClient.apiService.getFilterList())
            // A blank category is put in front for the collected filters, so server category n
            // sits at index n+1. For example, server categories A (3 filters) and B (5) give
            // [blank, A, B] and an 8-item filterItems.
            filterCategories.value = listOf(FilterData("", "")) + data
            filterItems.value = data.flatMap { it.subList.orEmpty() }.toMutableList()
            loadCollectedFilters()
            // The first server category is chosen when there is one, otherwise the collected slot
            // at 0, without scrolling the list.
            selectFilterCategory(if (data.isEmpty()) 0 else 1, false)
        })
    }

    fun loadEffectData() {
        launchUI({
            // The database read runs on the IO dispatcher, before the network list is fetched.
            val collected = withContext(Dispatchers.IO) { MyDatabase.getInstance(getApplication()).collectEffectDao.findList() }
            val data = ImageUtils.getResponseData(ApiClient.apiService.getEffectList())
            data.forEach { category -> category.subList?.forEach { item -> item.collectFlag = collected.any { it.linkName == item.linkName } } }
            // Category 0 holds the collected effects, each flagged as collected, ahead of the
            // server categories.
            effectCategories.value = listOf(EffectData("", "", collected.onEach { it.collectFlag = true })) + data
        })
    }

    /** The category tab to scroll to, and the position in filterItems where a category starts. */
    val filterPosition = MutableLiveData<Int>()
    val categoryPosition = MutableLiveData<Int>()

    /** True while the collected filters are shown instead of the whole list. */
    val adjusting = MutableLiveData(false)

    /** Off while the filter list scrolls to a chosen category, so its scrolling does not re-pick one. */
    private var scrollSync = true

    /**
     * Marks one category chosen (-1 chooses none) and scrolls its tab into view; alsoSmoothScroll
     * also scrolls the filter list, which holds every category's filters, to its first filter.
     */
    open fun selectFilterCategory(categoryIndex: Int, alsoSmoothScroll: Boolean = true) {
        val categories = filterCategories.value ?: return
        categories.forEachIndexed { index, category -> category.isChoose = index == categoryIndex }
        // Assigned again so the tab list redraws the changed isChoose marks.
        filterCategories.value = categories
        filterPosition.value = categoryIndex
        if (alsoSmoothScroll && categoryIndex > 0) {
            scrollSync = false
            // The start of a category in filterItems is the total size of the categories before
            // it, counting from 1 because 0 is the collected slot. With A=3 and B=5, category 3
            // starts at 8 and category 1 at 0 (subList(1, 1) is empty).
            categoryPosition.value = categories.subList(1, categoryIndex).sumOf { it.subList.orEmpty().size }
        }
    }

    /** Picks the category of the filter at the top of the scrolled list. */
    fun syncFilterCategory(firstVisiblePosition: Int) {
        if (!scrollSync) return
        val item = filterItems.value?.getOrNull(firstVisiblePosition) ?: return
        val categoryIndex = filterCategories.value!!.indexOfFirst { it.categoryId == item.categoryId }
        // Only a category not already chosen is picked, so scrolling within one category sends no
        // repeated updates.
        if (categoryIndex != -1 && filterCategories.value!![categoryIndex].isChoose.not()) selectFilterCategory(categoryIndex, false)
    }

    fun enableScrollSync() {
        scrollSync = true
    }

    private fun loadCollectedFilters() {
        val collected = MyDatabase.getInstance(getApplication()).collectFilterDao.findList().toMutableList()
        // The collectFlag of each filter in the whole list is set from the database, matched by
        // linkName.
        filterItems.value?.forEach { item -> item.collectFlag = collected.any { it.linkName == item.linkName } }
        collectedFilters.value = collected.onEach { it.collectFlag = true }
    }

    /** Collects the filter at position of the whole list, or drops it from the collection. */
    fun toggleFilterCollect(position: Int) {
        val item = filterItems.value!![position]
        val dao = MyDatabase.getInstance(getApplication()).collectFilterDao
        // The item's current collectFlag decides the direction: a collected filter is deleted by
        // id, any other one is inserted.
        if (item.collectFlag) dao.delete(item.id) else dao.insert(item)
        loadCollectedFilters()
        // Assigned to itself so the whole list redraws its collected marks.
        filterItems.value = filterItems.value
    }

    /** Drops the collected filter at position. */
    fun removeCollectedFilter(position: Int) {
        // Throws if position is outside the collected list or the list has no value.
        MyDatabase.getInstance(getApplication()).collectFilterDao.delete(collectedFilters.value!![position].id)
        loadCollectedFilters()
        filterItems.value = filterItems.value
    }

    /** Unmarks every filter without touching the renderers. */
    fun clearFilterChoices() {
        collectedFilters.value?.let { list -> list.forEach { it.isChoose = false }; collectedFilters.value = list }
        filterItems.value?.let { list -> list.forEach { it.isChoose = false }; filterItems.value = list }
    }

    /** Applies the collected filter at position. */
    open fun selectFilter(position: Int) = applyFilter(collectedFilters.value!![position])

    /** Applies the filter at position of the whole filter list. */
    open fun selectFilterItem(position: Int) = applyFilter(filterItems.value!![position])

    private fun applyFilter(item: FilterItemBean) {
        // Marked by linkName in both lists, so the same filter shows as chosen in the collected
        // list and in the whole list.
        collectedFilters.value?.let { list -> list.forEach { it.isChoose = it.linkName == item.linkName }; collectedFilters.value = list }
        filterItems.value?.let { list -> list.forEach { it.isChoose = it.linkName == item.linkName }; filterItems.value = list }
        filterVipRequired.value = item.vipFlag
        // The link goes to the selected renderer, or to every renderer that has an image.
        targets().forEach { it.applyLink(item.linkName) }
    }

    open fun resetAllFilters() {
        collectedFilters.value?.let { list -> list.forEach { it.isChoose = false }; collectedFilters.value = list }
        filterItems.value?.let { list -> list.forEach { it.isChoose = false }; filterItems.value = list }
        filterVipRequired.value = false
        targets().forEach { it.applyLink("") }
    }

    open fun resetAllEffects() {
        // Every effect in every category is unmarked and the list assigned again to notify; the
        // renderers themselves are reset below.
        effectCategories.value?.let { list -> list.forEach { category -> category.subList?.forEach { it.isChoose = false } }; effectCategories.value = list }
        effectVipRequired.value = false
        targets().forEach { it.reset() }
    }

    /** The chosen effect's id, and the category page that holds it. */
    val effectIndex = MutableLiveData<Int>()
    val effectPosition = MutableLiveData<Int>()

    /** Set when a chosen effect has been applied, so the panel renders and opens its adjustments. */
    val effectScrollEnabled = MutableLiveData<Boolean>()

    /** Set when the collected effects (category 0) changed. */
    val effectListChanged = MutableLiveData<Boolean>()

    /** True while the effect event box is applied to the image. */
    val effectApply = MutableLiveData(false)

    /** Chooses the effect at position of a category and applies it to the selected images. */
    open fun selectEffect(categoryIndex: Int, position: Int) {
        // Throws if the category has no effect list or position is out of range.
        val item = effectCategories.value!![categoryIndex].subList!![position]
        markEffect(item.linkName)
        effectVipRequired.value = item.vipFlag
        targets().forEach { it.setEffect(item.linkName) }
        // Effect link names are used as numeric ids here; a non-numeric one throws
        // NumberFormatException.
        effectIndex.value = item.linkName.toInt()
        effectScrollEnabled.value = true
    }

    /** Chooses an effect by id, as a record or a default asks. */
    fun selectEffectById(effectId: Int) {
        val categories = effectCategories.value ?: return
        // indexOfLast prefers a server category over category 0, the collected effects, which come
        // first. An effect both collected and in category 2 resolves to 2; an id found nowhere is
        // ignored.
        val categoryIndex = categories.indexOfLast { category -> category.subList?.any { it.linkName == effectId.toString() } == true }
        if (categoryIndex == -1) return
        selectEffect(categoryIndex, categories[categoryIndex].subList!!.indexOfFirst { it.linkName == effectId.toString() })
    }

    /** Marks the category of the shown effect page. */
    fun selectEffectType(position: Int) {
        effectCategories.value?.forEachIndexed { index, category -> category.isChoose = index == position }
    }

    /** Turns the effect pages to the category of the chosen effect. */
    fun syncSelectedEffectIndex() {
        // indexOfLast for the same reason as in selectEffectById: a chosen effect that is also
        // collected turns to its server category rather than to category 0.
        val categoryIndex = effectCategories.value?.indexOfLast { category -> category.subList?.any { it.isChoose } == true } ?: return
        if (categoryIndex != -1) effectPosition.value = categoryIndex
    }

    /** Unmarks every effect without touching the renderers. */
    fun clearEffectChoices() = markEffect(null)

    private fun markEffect(linkName: String?) {
        // Only items whose link matches are marked; null matches none, which is how
        // clearEffectChoices unmarks them all.
        effectCategories.value?.forEach { category -> category.subList?.forEach { it.isChoose = it.linkName == linkName } }
    }

    /** Collects the effect at position of a category, or drops it from the collection (category 0). */
    fun loadCollectedEffects(categoryIndex: Int, position: Int) {
        val categories = effectCategories.value!!
        val item = categories[categoryIndex].subList!![position]
        val dao = MyDatabase.getInstance(getApplication()).collectEffectDao
        // The item's collectFlag decides the direction, as for filters: a collected effect is
        // deleted by id, any other one is inserted.
        if (item.collectFlag) dao.delete(item.id) else dao.insert(item)
        val collected = dao.findList()
        // drop(1) skips category 0, whose items are replaced wholesale on the next line.
        categories.drop(1).forEach { category -> category.subList?.forEach { bean -> bean.collectFlag = collected.any { it.linkName == bean.linkName } } }
        // The collected list is rebuilt from the database; each entry is flagged as collected and
        // marked chosen when the same link is chosen in a server category, so the choice survives
        // the rebuild.
        categories[0].subList = collected.onEach { bean -> bean.collectFlag = true; bean.isChoose = categories.drop(1).any { c -> c.subList?.any { it.isChoose && it.linkName == bean.linkName } == true } }
        effectListChanged.value = true
    }

    /** Drops the point effect's centre, back to the effect's default. */
    open fun onClearChooseArea() {
        // Both coordinates are cleared on the current renderer before it is rendered again.
        getCurrentRenderer().effectX = null
        getCurrentRenderer().effectY = null
        viewModelScope.launch { getGPUImageBitmap() }
    }

    /** The adjust sliders, -100..100 mapped onto each renderer parameter's range. */
    open fun setExposure(exposure: Double) = targets().forEach { it.brightness = ImageUtils.calculateProgress(exposure, -0.5f, 0.0f, 0.5f) }
    open fun setGamma(gamma: Double) = targets().forEach { it.contrast = ImageUtils.calculateProgress(gamma, 0.5f, 1.0f, 1.5f) }
    open fun setContrast2(contrast2: Double) = targets().forEach { it.saturation = ImageUtils.calculateProgress(contrast2, 0.0f, 1.0f, 2.0f) }
    open fun setBrightness2(brightness2: Double) = targets().forEach { it.sharpness = ImageUtils.calculateProgress(brightness2, 0.0f, 0.0f, 1.0f) }
    open fun setTint(tint: Double) = targets().forEach { it.warmth = ImageUtils.calculateProgress(tint, -0.5f, 0.0f, 0.5f) }

    /** The same sliders from the Int progress of the seek bars and records. */
    fun setExposure(exposure: Int) = setExposure(exposure.toDouble())
    fun setGamma(gamma: Int) = setGamma(gamma.toDouble())
    fun setContrast2(contrast2: Int) = setContrast2(contrast2.toDouble())
    fun setBrightness2(brightness2: Int) = setBrightness2(brightness2.toDouble())
    fun setTint(tint: Int) = setTint(tint.toDouble())

    /** The selected image's renderer, or every renderer that has an image. */
    private fun targets(): List<EffectItem> =
        if (selectedIndex != -1) listOf(renderers[selectedIndex])
        else renderers.filter { it.source != null && it.target != null }
}
