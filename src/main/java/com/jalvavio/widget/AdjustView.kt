/*
 * Hosts an adjustment panel: a list of adjustment entries and five sliders, where the list starts
 * with one default entry at index 0. Each slider gets a value listener and a progress listener
 * built around this view, and each value listener receives its own empty job holder. selectItem
 * marks one entry as chosen and refreshes the list, and syncSeekBars copies the selected entry's
 * values onto the sliders. resetAdjust writes defaults into entry 0 and into the filter
 * adjustments of a MoreImageEditViewModel, then calls syncSeekBars.
 */
package com.jalvavio.widget

import app.editor2.AdjustItemClickListener
import app.editor2.AdjustViewBrightnessListener
import app.editor2.AdjustViewShareListener
import app.editor2.ContrastSeekListener
import app.editor2.SaturationSeekListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemAdjustBinding
import com.jalvavio.databinding.ViewAdjustBinding
import com.jalvavio.viewmodel.CommonViewModel
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.AdjustBean
import app.editor.StickerAdjustCallback
import app.editor.StickerPageCallbacks
import app.editor.WarmthAndStickerCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * 调整的自定义 View
 * 实现调整（亮度、对比度、饱和度、锐化、色温）功能的视图，包含调整条目列表和调整滑块
 */
class AdjustView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mBinding: ViewAdjustBinding
    /**
     * Index 0 always holds the default entry, so DEFAULT_INDEX is always valid; any other index
     * must have been added first or list access throws.
     */
    private val adjustItems = mutableListOf<AdjustBean>()
    private var adapter: BindingAdapter<AdjustBean, ItemAdjustBinding>? = null
    /**
     * Stays null until setViewModel is called; resetAdjust only changes view-model data when this
     * holds a MoreImageEditViewModel.
     */
    internal var viewModel: CommonViewModel<*>? = null

    // 待处理的亮度、对比度、饱和度、锐化、色温值
    var pendingBrightness: Int? = null
    var pendingContrast: Int? = null
    var pendingSaturation: Int? = null
    var pendingShar: Int? = null
    var pendingWarmth: Int? = null

    // 当前选中条目索引
    internal var selectedIndex = DEFAULT_INDEX

    init {
        // 初始化 View，加载布局并设置 RecyclerView 和滑块监听器
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_adjust, this, true
        )
        // This entry is added before the adapter is built, so the adapter and syncSeekBars find
        // index 0 from the start.
        adjustItems.add(
            AdjustBean(
                resources.getString(R.string.no), 0f, 0f, 0f, -100f, 0f, true
            )
        )
        // The adapter gets this same mutable list, so flag changes made in selectItem are shown
        // once setItems is called.
        adapter = BindingAdapter(context, BR.data, adjustItems, R.layout.item_adjust)
        mBinding.recyclerView.adapter = adapter
        adapter?.setOnItemToucherListener(AdjustItemClickListener(this))
        // Each slider gets its own new holder, so its value listener keeps no state shared with
        // the other sliders. On release every slider renders the final value.
        val brightnessRef = Ref.ObjectRef<Job?>()
        mBinding.seekBarTwo.valueListener = AdjustViewBrightnessListener(this, brightnessRef)
        mBinding.seekBarTwo.progressListener = StickerAdjustCallback(this)
        val contrastRef = Ref.ObjectRef<Job?>()
        mBinding.seekBarOne.valueListener = ContrastSeekListener(this, contrastRef)
        mBinding.seekBarOne.progressListener = StickerPageCallbacks(this)
        val saturationRef = Ref.ObjectRef<Job?>()
        mBinding.seekBarThree.valueListener = SaturationSeekListener(this, saturationRef)
        mBinding.seekBarThree.progressListener = StickerAdjustCallback(this)
        val sharRef = Ref.ObjectRef<Job?>()
        mBinding.seekBarFour.valueListener = AdjustViewShareListener(this, sharRef)
        mBinding.seekBarFour.progressListener = StickerPageCallbacks(this)
        val warmthRef = Ref.ObjectRef<Job?>()
        mBinding.seekBarFive.valueListener = WarmthAndStickerCallback(this, warmthRef)
        mBinding.seekBarFive.progressListener = StickerAdjustCallback(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * 设置视图模型
     * @param viewModel 视图模型
     */
    fun setViewModel(viewModel: CommonViewModel<*>) {
        this.viewModel = viewModel
    }

    /**
     * 设置当前选中条目
     * @param index 条目索引
     */
    fun selectItem(index: Int) {
        selectedIndex = index
        // Clearing every flag first means exactly one entry ends up chosen.
        adjustItems.onEach {
            it.isChoose = false
        }
        // Throws IndexOutOfBoundsException when index is outside the list.
        adjustItems[index].isChoose = true
        adapter?.setItems(adjustItems)
    }

    /**
     * 同步滑块状态
     * 将滑块的进度与当前选中条目的参数对齐
     */
    fun syncSeekBars() {
        // Entry values are floats truncated toward zero by toInt, so 12.7f is shown as 12 and
        // -3.9f as -3.
        mBinding.seekBarTwo.setProgressValue(adjustItems[selectedIndex].brightness.toInt())
        mBinding.seekBarOne.setProgressValue(adjustItems[selectedIndex].contrast.toInt())
        mBinding.seekBarThree.setProgressValue(adjustItems[selectedIndex].saturation.toInt())
        mBinding.seekBarFour.setProgressValue(adjustItems[selectedIndex].shar.toInt())
        mBinding.seekBarFive.setProgressValue(adjustItems[selectedIndex].warmt.toInt())
    }

    /**
     * 重置调整参数
     * 将所有调整参数恢复为默认值，并更新视图模型
     */
    fun resetAdjust() {
        // Only the default entry is reset; any other entries keep their values.
        adjustItems[DEFAULT_INDEX].brightness = 0f
        adjustItems[DEFAULT_INDEX].contrast = 0f
        adjustItems[DEFAULT_INDEX].saturation = 0f
        adjustItems[DEFAULT_INDEX].shar = -100f
        adjustItems[DEFAULT_INDEX].warmt = 0f

        // The only branch is MoreImageEditViewModel; for null or any other view model just the
        // list and sliders are reset.
        when (viewModel) {
            is MoreImageEditViewModel -> {
                (viewModel as MoreImageEditViewModel).also {
                    // An index of -1 resets every filter adjustment. Otherwise only the selected
                    // one is reset and return@also skips the loop, so with selectedIndex 2 only
                    // filterAdjusts[2] changes.
                    if (it.selectedIndex != -1) {
                        val adjust = it.filterAdjusts[it.selectedIndex]
                        // These values are Ints, while the list entries above are Floats.
                        adjust.brightness = 0
                        adjust.contrast = 0
                        adjust.saturation = 0
                        adjust.shar = -100
                        adjust.warmt = 0
                        return@also
                    }
                    it.filterAdjusts.onEach { itl ->
                        itl.brightness = 0
                        itl.contrast = 0
                        itl.saturation = 0
                        itl.shar = -100
                        itl.warmt = 0
                    }
                }
            }
        }
        // This runs last so the sliders read the reset values. It shows the entry at
        // selectedIndex, so when that is not 0 the sliders keep showing that entry's values.
        syncSeekBars()
    }
}
