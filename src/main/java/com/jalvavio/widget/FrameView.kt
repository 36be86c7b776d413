/*
 * Runs a frame-picking panel for the image editors: a list of six frames plus a seek bar that
 * scales the frame's mask view. Picking a frame updates the selection flags the adapter shares,
 * shows or hides the seek bar and mask, refits the mask to the preview bitmap, records an undo
 * entry and refreshes the preview. Each time the panel is shown it snapshots its state as the
 * "before" record, which notifyRecordChanged pairs with a fresh snapshot when they differ. The
 * owner must call setActivity and assign maskView first, since the view model, preview drawable
 * and snapshots depend on them.
 */
package com.jalvavio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import ads.EditHistory
import com.jalvavio.R
import com.jalvavio.adapter.FrameAdapter
import com.jalvavio.databinding.ViewFrameBinding
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageCommonActivity
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.viewmodel.CommonViewModel
import com.jalvavio.widget.custom.MaskView
import com.mimeria.base.adapter.RecyclerToucherListener
import com.mimeria.net.data.FrameItemBean
import com.mimeria.net.data.FrameRecordBean
import com.mimeria.net.data.FrameRecordDataBean
import logging.Logger
import ext.onClick as doClick
import app.editor2.FrameResetAction
import app.editor2.frameViewRefreshLambda

class FrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0) {
    internal lateinit var binding: ViewFrameBinding

    //默认位置
    private val DEFAULT_POSITION = 0
    /**
     * Assigned by the owner; getRecordBean and updateMaskLayout read it without an initialization
     * check, so it must be set before the panel is shown.
     */
    lateinit var maskView: MaskView
    /**
     * Index into frameItems of the selected frame; 0 is the no-frame default.
     */
    internal var choosePosition: Int = DEFAULT_POSITION
    /**
     * Snapshot taken when the panel last became visible; the "before" side of every history
     * record.
     */
    internal var lastRecordBean: FrameRecordBean? = null
    /**
     * Last state applied by applyRecordBean or recorded by notifyRecordChanged.
     */
    private var currentRecordBean: FrameRecordBean? = null
    /**
     * setActivity sets one of these three per call; lookups check them in image-edit, free-puzzle,
     * more-image order.
     */
    var freePuzzleActivity: FreePuzzleActivity? = null
    var moreImageEditActivity: MoreImageEditActivity? = null
    var imageEditActivity: ImageEditActivity? = null
    var frameItems: MutableList<FrameItemBean> = mutableListOf()
    private var adapter: FrameAdapter? = null

    init {
        binding = DataBindingUtil.inflate<ViewFrameBinding>(
            LayoutInflater.from(context),
            R.layout.view_frame,
            this,
            true
        ).apply {
            setLifecycleOwner(this@FrameView.findViewTreeLifecycleOwner())

            // Cancel puts back the frame the panel opened with, save records the change; both close it.
            ivCancel.doClick(frameViewRefreshLambda(this@FrameView))//取消

            ivSave.doClick(FrameResetAction(this@FrameView))

            // The first item starts selected, so an early chooseFrame(0) returns before touching
            // the uninitialized maskView.
            frameItems.add(FrameItemBean(R.mipmap.frame01).apply { isChoose = true })
            frameItems.add(FrameItemBean(R.mipmap.frame02))
            frameItems.add(FrameItemBean(R.mipmap.frame03))
            frameItems.add(FrameItemBean(R.mipmap.frame04))
            frameItems.add(FrameItemBean(R.mipmap.frame05))
            frameItems.add(FrameItemBean(R.mipmap.frame06))

            adapter = FrameAdapter(context, frameItems).apply {
                setOnItemToucherListener(object : RecyclerToucherListener {
                    override fun recyclerClick(v: View, position: Int) {
                        // The selection must change before notifyRecordChanged snapshots
                        // choosePosition.
                        chooseFrame(position)
                        notifyRecordChanged(this@FrameView)
                        viewModelOf(this@FrameView).refreshPreview(true)
                    }
                })
            }.also { frameRecyclerView.adapter = it }


            frameSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                var lastNumber: Float? = null
                override fun onProgressChanged(
                    seekBar: SeekBar?, progress: Int, fromUser: Boolean
                ) {
                    // 进度0~100对应缩放1.0~2.0
                    val f = (progress / 100.0f * 1f) + 1f
                    // Skips a repeated scale so the mask is not rescaled or refitted twice.
                    if (lastNumber != null && lastNumber == f) {
                        return
                    }
                    Logger.debug("边框缩放大小：$f")
                    maskView.applyScale(f)
                    // Only user drags post the mask refit; programmatic changes, such as from
                    // applyRecordBean, only rescale.
                    if (fromUser) maskView.post(androidx.room.FrameMaskRunnable(this@FrameView, 0))
                    lastNumber = f
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })
        }
    }

    /**
     * 初始化界面时，传入所属的Activity
     */
    fun setActivity(imageEditActivity: ImageCommonActivity<*, *>) {
        // Any type other than the two editors is cast to FreePuzzleActivity, so another subclass
        // throws ClassCastException.
        when (imageEditActivity) {
            is ImageEditActivity -> {
                this.imageEditActivity = imageEditActivity
            }
            is MoreImageEditActivity -> {
                moreImageEditActivity = imageEditActivity
            }
            else -> {
                freePuzzleActivity = imageEditActivity as FreePuzzleActivity
            }
        }
    }

    /**
     * 获取不同项目的viewModel
     */
    private fun getViewModel(): CommonViewModel<*> {
        // Throws NullPointerException if setActivity was never called.
        return when {
            imageEditActivity != null -> imageEditActivity!!.viewModel as CommonViewModel<*>
            freePuzzleActivity != null -> freePuzzleActivity!!.viewModel as CommonViewModel<*>
            else -> moreImageEditActivity!!.viewModel as CommonViewModel<*>
        }
    }

    /**
     * 根据当前界面状态生成record
     */
    private fun getRecordBean(): FrameRecordBean {
        return FrameRecordBean().apply {
            scale = maskView.mScale
            scaleProgress = binding.frameSeekBar.progress
            choosePosition = this@FrameView.choosePosition
            // Only the single-image editor also captures its zoom view's translation, scale and
            // rotation.
            if (null != imageEditActivity) {
                mTranslationX =
                    imageEditActivity!!.binding.zoomView.translationX
                mTranslationY =
                    imageEditActivity!!.binding.zoomView.translationY
                mScaleX = imageEditActivity!!.binding.zoomView.scaleX
                mScaleY = imageEditActivity!!.binding.zoomView.scaleY
                mRotation = imageEditActivity!!.binding.zoomView.rotation
            }
        }
    }

    /**
     * 应用record数据到界面上
     */
    fun applyRecordBean(frameRecordBean: FrameRecordBean) {
        this.currentRecordBean = frameRecordBean

        // Every field read here is non-null asserted, so a record missing one throws.
        maskView.applyScale(frameRecordBean.scale!!)
        // If the value changes, the listener then applies the scale derived from progress, with
        // fromUser false.
        binding.frameSeekBar.progress = frameRecordBean.scaleProgress!!
        // Does nothing if this position is already selected.
        chooseFrame(frameRecordBean.choosePosition)

        imageEditActivity?.binding?.zoomView?.run {
            translationX = frameRecordBean.mTranslationX!!
            translationY = frameRecordBean.mTranslationY!!
            scaleX = frameRecordBean.mScaleX!!
            scaleY = frameRecordBean.mScaleY!!
            rotation = frameRecordBean.mRotation!!
        }

    }

    /**
     * 每次view显示的时候，记录当前record作为修改前的数据
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Each showing resets the baseline that undo records start from.
        if (visibility == VISIBLE) {
            lastRecordBean = getRecordBean()
        }
    }

    /**
     * 选择框的处理，其中默认选项，会隐藏缩放条和外边框
     */
    fun chooseFrame(w: Int) {
        // An already selected frame skips the adapter update and refit; an index outside 0..5
        // throws IndexOutOfBoundsException.
        if (frameItems[w].isChoose) {
            return
        }
        choosePosition = w
        for (frameItem in frameItems) {
            frameItem.isChoose = false
        }
        frameItems[w].let {
            it.isChoose = true
            adapter?.setItems(frameItems)
        }

        // Example: picking 3 after 0 sets choosePosition to 3, flags only item 3 and shows the
        // seek bar and mask; picking 0 hides both.
        if (w == DEFAULT_POSITION) {
            if (::maskView.isInitialized) {
                maskView.visibility = View.INVISIBLE
            }
            binding.frameSeekBar.visibility = View.INVISIBLE
        } else {
            binding.frameSeekBar.visibility = View.VISIBLE
            if (::maskView.isInitialized) {
                maskView.visibility = View.VISIBLE
            }
        }

        // Does no work when the mask was just hidden.
        updateMaskLayout()

    }

    /**
     * maskView显示的时候，需要对其位置或者尺寸进行刷新
     */
    fun updateMaskLayout() {
        if (maskView.visibility == View.VISIBLE) {
            // Posted so sizes and the drawable are read after pending layout; the editor's
            // currentPreViewDrawable must be non-null by then.
            maskView.post(Runnable {

                val frameViewDrawable =
                    if (imageEditActivity != null) {
                        imageEditActivity!!.viewModel.currentPreViewDrawable!!
                    } else if (freePuzzleActivity != null) {
                        freePuzzleActivity!!.viewModel.currentPreViewDrawable!!
                    } else {
                        moreImageEditActivity!!.viewModel.currentPreViewDrawable!!
                    }

                StraightFrameLayout.updateHoldView(
                    maskView,
                    frameViewDrawable.bitmap,
                    maskView.parent as View,
                )
                // runs after the layout the new size asks for: fits the chosen frame's mask to the mask view
                maskView.post(androidx.room.FrameMaskRunnable(this, 0))
            })
        }
    }

    /**
     * 当前保存的状态
     */
    fun getNowFrameRecordBean(): FrameRecordBean? {
        return currentRecordBean
    }


    /**
     * 通用区域，手动保存record时，记录前后数据
     */
    companion object {
        fun notifyRecordChanged(it: FrameView) {
            val currentRecordBean = it.getRecordBean()
            // Compared with equals, so an unchanged snapshot adds no history entry; lastRecordBean
            // must exist, meaning the panel was shown at least once.
            if (it.lastRecordBean != currentRecordBean) {
                it.currentRecordBean = currentRecordBean
                // lastRecordBean is not advanced here, so every entry within one showing starts
                // from the same state.
                EditHistory.addRecord(FrameRecordDataBean(it.lastRecordBean!!, currentRecordBean))
            }
        }

        /**
         * These let code outside the class reach the private snapshot and view-model lookups.
         */
        fun recordBeanOf(frameView: FrameView): FrameRecordBean {
            return frameView.getRecordBean()
        }

        fun viewModelOf(frameView: FrameView): CommonViewModel<*> {
            return frameView.getViewModel()
        }
    }
}
