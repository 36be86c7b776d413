/*
 * Holds the state of a template collage editor: the album images, one chosen image per template
 * slot, and the zoomable views and border frames that show those slots. replaceImage and
 * restDelImage both change selectedImages in place and recompute each album entry's chosen flag
 * and count. They then decode the slot bitmap on the IO dispatcher, push it into the slot's view,
 * and set the same list again so observers refresh. The slot is addressed through the inherited
 * selectedIndex, so callers set that before replacing. onCleared frees the renderers and the
 * per-slot filter and effect records.
 */
package com.jalvavio.viewmodel

import app.model.CommonModel
import ads.ImageUtils
import android.app.Application
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.data.TemplateAlbumBean
import com.jalvavio.data.TemplateDelRecordBean
import com.jalvavio.widget.custom.MaxZoomView
import com.jalvavio.widget.moreimage.template.BorderView
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.TemplateEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.CommonModelExtA
import app.codec.BaseRepository

class TemplateEditViewModel(application: Application) : MoreImageViewModel<CommonModel>(application) {

  var isReplacing = false // 是否正在替换图片
  var templateAlbum: TemplateAlbumBean? = null // 当前模板的相册
  /**
   * Column set for a MediaStore image query: id, name, size, file path, album name, album id and
   * title.
   */
  var projection = arrayOf(
    MediaStore.Images.Media._ID,
    MediaStore.Images.Media.DISPLAY_NAME,
    MediaStore.Images.Media.SIZE,
    MediaStore.Images.Media.DATA,
    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
    MediaStore.Images.Media.BUCKET_ID,
    MediaStore.Images.Media.TITLE
  )
  val imageDataList: MutableList<ImageData> = mutableListOf()
  val imageInfoList: MutableLiveData<MutableList<ImageInfo>> = MutableLiveData(mutableListOf()) // 相册列表
  val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
  /**
   * Assigned in the init block below from a string resource, which needs MyApplication.instance to
   * be set or the !! throws.
   */
  val titleText: MutableLiveData<String>

  init {
    titleText = MutableLiveData(MyApplication.instance!!.resources.getString(R.string.more_template_choose))
  }

  val isEditable: MutableLiveData<Boolean> = MutableLiveData(true) // 是否可编辑
  /**
   * One entry per template slot; a null entry marks an empty slot, which replaceImage looks for
   * when picking the next slot.
   */
  val selectedImages =
    MutableLiveData(mutableListOf<ImageInfo?>()) // 将修改图片逻辑，存储在它里面
  val imageViews: MutableList<MaxZoomView> = mutableListOf() // 所有可拼接的图片集合
  val borderViews: MutableList<BorderView> = mutableListOf() // 所有可拼接的相框选中集合
  val templateEntity = MutableLiveData<TemplateEntity>()

  // The layout's names for the panels and rows
  @JvmField val showFilterAdjust = filterAdjustVisible
  @JvmField val showEffect = effectVisible
  @JvmField val showStickerPanel = widgetStickerVisible
  @JvmField val showStickerAdjust = stickerAdjustVisible
  @JvmField val showStickerText = stickerTextVisible
  @JvmField val showWatermark = watermarkVisible
  @JvmField val showDoodle = doodleVisible
  @JvmField val showBottomEdit = bottomEditVisible
  @JvmField val showContent = MutableLiveData(true)
  @JvmField val showGroup = MutableLiveData(false)
  val cropSelected = MutableLiveData(false)
  // False while a tool or the album is open over the images; isProcessing follows it back.
  val isMenuEnabled = MutableLiveData(true)
  val isProcessing = MutableLiveData(false)

  // The layout's names for the title, the album, the edit mode and the VIP marks
  @JvmField val title: MutableLiveData<String> = titleText
  @JvmField val imageList: MutableLiveData<MutableList<ImageInfo>> = imageInfoList
  @JvmField val isEditMode: MutableLiveData<Boolean> = isEditable
  @JvmField val hasPremiumFilter: MutableLiveData<Boolean> = filterVipRequired
  @JvmField val hasPremiumEffect: MutableLiveData<Boolean> = effectVipRequired
  @JvmField val hasPremiumSticker: MutableLiveData<Boolean> = filtersChanged
  @JvmField val hasPremiumText: MutableLiveData<Boolean> = effectsChanged

  init {
    // Turns off the inherited first-load and loading flags as soon as the view model is created.
    firstLoad.value = false
    loadingVisible.value = false
  }

  // 替换图片
  suspend fun replaceImage(image: ImageInfo) {
    val selectedImages = selectedImages.value!!
    // 删除原有数据
    if (selectedImages.size > selectedIndex) {
      selectedImages.removeAt(selectedIndex)
    }
    // 替换集合-bitmap将后续处理
    withContext(Dispatchers.IO) {
      val index = selectedIndex
      val allImages = imageInfoList.value!!
      // first throws NoSuchElementException if the image is not in the album list.
      val repaceIndex = allImages.first { it.id == image.id }
      selectedImages.add(index, repaceIndex)
    }
    val bitmap = withContext(Dispatchers.IO) {
      // 重新赋值下标
      val newAllImages = imageInfoList.value!!
      newAllImages.forEach { info ->
        val indexOf = selectedImages.indexOfFirst { it?.id == info.id }
        info.isChoose = indexOf != -1
        // position is the number of slots holding this image, as text: an image placed in slots 0
        // and 2 shows "2", and unchosen images get an empty string.
        info.position =
          if (info.isChoose) selectedImages.count { it?.id == info.id }.toString() + "" else ""
      }
      // 生成bitmap
      ImageUtils.loadCircleBitmap(image.uri, getApplication())
    }
    // The source bitmap gets an immutable ARGB_8888 copy, while the view shows the decoded
    // original.
    val copy = bitmap.copy(Bitmap.Config.ARGB_8888, false)
    setSourceBitmap(copy)
    // 设置可显示bitmap
    val boolean = imageViews.get(selectedIndex).getIsShowBitmap()

    // Shows the new bitmap fitted to the view, with any earlier rotation, scale or move cleared.
    imageViews.get(selectedIndex).setScaleType(ImageView.ScaleType.FIT_CENTER)
    imageViews.get(selectedIndex).setImageBitmap(bitmap)
    imageViews.get(selectedIndex).setIsShowBitmap(true)
    // 回正图片
    imageViews.get(selectedIndex).resetImageTransform()

    // boolean was read before the view got the new bitmap, so the preview refreshes only when the
    // slot already showed one.
    if (boolean) {
      refreshPreview()
    }

    // Outside a replace session the selection moves to the first empty slot and only that slot's
    // border is marked; with no empty slot selectedIndex stays put.
    if (!isReplacing) {
      // 选中下一张可以替换的，则选中索引更新，选中框更新
      val indexOf = selectedImages.indexOfFirst { it == null }
      if (indexOf != -1) selectedIndex = indexOf
      borderViews.forEachIndexed { index, borderView ->
        borderView.isChoose = index == selectedIndex
      }
    }
    // Same list instance, set again so LiveData observers run.
    this.selectedImages.value = selectedImages // 回刷集合
  }

  // 还原删除的图片
  suspend fun restDelImage(record: TemplateDelRecordBean) {
    val selectedImages = selectedImages.value!!
    // Puts the deleted image back at its recorded slot in place of whatever is there;
    // record.position must be within the list size.
    if (selectedImages.size > record.position) {
      selectedImages.removeAt(record.position)
    }
    selectedImages.add(record.position, record.imageInfo)
    // 刷新选中状态并生成bitmap
    withContext(Dispatchers.IO) {
      val newAllImages = imageInfoList.value!!
      newAllImages.forEach { info ->
        val indexOf = selectedImages.indexOfFirst { it?.id == info.id }
        info.isChoose = indexOf != -1
        info.position =
          if (info.isChoose) selectedImages.count { it?.id == info.id }.toString() + "" else ""
      }
      // 生成bitmap
      ImageUtils.loadCircleBitmap(record.imageInfo.uri, getApplication())
    }.also { bitmap ->
      val copy = bitmap.copy(Bitmap.Config.ARGB_8888, false)
      setSourceBitmap(copy)
      // 还原滤镜、效果
      filterAdjusts.set(record.position, record.filterAdjustBean.copy())
      effectRecords.set(record.position, record.effectRecordBean.copy())
      // 下标已经变更，使用这个下标，让滤镜效果重新应用
      record.filterAdjustBean.also {
        // Filter and tone values go through the renderer at selectedIndex, and only when the
        // record has a filterId.
        it.filterId?.apply {
          renderers.get(selectedIndex).applyLink(this)
          applyFilterProgress(it.filterProgress, it.filterProgress2)
          setExposure(it.brightness)
          setGamma(it.contrast)
          setContrast2(it.saturation)
          setBrightness2(it.shar)
          setTint(it.warmt)
        }
      }
      // Restores the saved flip, rotation, scale and translation on the view at selectedIndex
      // before the bitmap is set.
      imageViews.get(selectedIndex).apply {
        setScaleType(ImageView.ScaleType.FIT_CENTER)
        setIsShowBitmap(true)
        setIsFlip(record.isFlip)
        setImageRotation(record.mRotation)
        setImageScaleX(record.mScaleX)
        setImageScaleY(record.mScaleY)
        setImageTranslationX(record.mTranslationX)
        setImageTranslationY(record.mTranslationY)
        setImageBitmap(bitmap)
      }
      this.selectedImages.value = selectedImages // 回刷集合
    }
  }

  override fun createModel(): BaseRepository {
    // Supplies the repository that the base view model uses.
    return CommonModelExtA()
  }

  override fun onCleared() {
    // Each renderer is released before the list is cleared, and the per-slot filter and effect
    // records are dropped before the base class clears.
    renderers.forEach {
      it.release()
    }
    renderers.clear()
    releaseFilters()
    filterAdjusts.clear()
    effectRecords.clear()
    super.onCleared()
  }
}
