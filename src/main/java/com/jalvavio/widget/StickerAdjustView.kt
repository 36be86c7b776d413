/*
 * Provides a transparency panel for a sticker in one of four editing activities. setActivity
 * stores the host in the field matching its type, and getActivity/getViewModel pick the first
 * non-null one. setSticker copies the sticker's matrix as the "before" state, and pushHistory
 * pairs it with the sticker's current matrix and alpha in StickerRegistry. updateAlpha sets
 * view-model flags from the host's state and applies alphaValue to the sticker drawable. The
 * companion exposes the private lookups to StickerAdjustSeekListener.
 */
package com.jalvavio.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.editor2.StickerAdjustSeekListener
import com.jalvavio.R
import com.jalvavio.data.StickerRecordBean
import com.jalvavio.databinding.ViewStickerTransparencyBinding
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageCommonActivity
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.viewmodel.CommonViewModel
import app.editor.StickerRegistry
import app.sticker.DrawableSticker2
import ext.singleClick as setSingleClick

class StickerAdjustView : FrameLayout {

    internal lateinit var binding: ViewStickerTransparencyBinding
    var imageEditActivity: ImageEditActivity? = null
    var moreImageEditActivity: MoreImageEditActivity? = null
    var templateEditActivity: TemplateEditActivity? = null
    var freePuzzleActivity: FreePuzzleActivity? = null
    var sticker: DrawableSticker2? = null
    var stickerTag: String? = null
    /**
     * Copy of the sticker matrix taken in setSticker; pushHistory uses it as the before state.
     */
    var stickerMatrix: Matrix? = null
    /**
     * Drawable alpha in the range 0–255; 255 is fully opaque.
     */
    private var alphaValue = 255

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_sticker_transparency, this, true)
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
        binding.transparencyImageOne.setSingleClick {
            updateAlpha()
        }
        binding.transparencyImageTwo.setSingleClick {
            // Records history before clearing hasPendingSave; if busy is true, pushHistory returns
            // early and nothing is recorded.
            pushHistory()
            getActivity().hasPendingSave = false
        }

        binding.transparencySeekBar.setOnSeekBarChangeListener(StickerAdjustSeekListener(this))
    }

    internal fun pushHistory() {
        // busy must hold a value, or !! throws; the cast expects a Boolean.
        if (getViewModel().busy.value!! as Boolean) return
        val stickerBean = sticker!!.run {
            // A fresh Matrix holds copied values, so later sticker moves do not alter the record.
            // Matrix.set(null) resets to identity if setSticker never ran.
            StickerRecordBean(drawableSticker = this, matrix = Matrix().apply {
                this.set(stickerMatrix)
            }, alpha = alphaValue)
        }

        // The after state uses the sticker's live matrix and its own alpha, not alphaValue.
        val stickerNowBean = sticker!!.run {
            StickerRecordBean(drawableSticker = this, matrix = Matrix().apply {
                this.set(sticker?.matrix)
            }, alpha = this.alpha)
        }
        StickerRegistry.pushStickerRecord(stickerBean, stickerNowBean)
    }

    private fun getActivity(): ImageCommonActivity<*, *> {
        // Order is image edit, more-image edit, template, free puzzle; throws NullPointerException
        // if none was set.
        return imageEditActivity ?: (moreImageEditActivity ?: templateEditActivity ?: freePuzzleActivity!!)
    }

    private fun getViewModel(): CommonViewModel<*> {
        // This lookup checks free puzzle before template, the reverse of getActivity.
        return if (imageEditActivity != null) imageEditActivity!!.viewModel
        else moreImageEditActivity?.viewModel ?: (freePuzzleActivity?.viewModel ?: templateEditActivity!!.viewModel)
    }

    /**
     * Exactly one flag group is set: saving if a save is pending, else searching if a refresh is
     * needed, else firstLoad plus loadingVisible. Example: hasPendingSave=false and
     * needsRefresh=true sets only searching. In every case the alpha is then applied and exporting
     * ends false.
     */
    fun updateAlpha(){
        if (getActivity().hasPendingSave)
            getViewModel().saving.value = true
        else if (getActivity().needsRefresh)
            getViewModel().searching.value = true
        else
            getViewModel().run {
            firstLoad.value = true
            loadingVisible.value = true
        }
        if (!(getViewModel().busy.value!! as Boolean)) {
            sticker!!.drawable.alpha = alphaValue
            getActivity().stickerFrame.postInvalidate()
        } else if (getViewModel().busy.value!! as Boolean) {
            sticker!!.drawable.alpha = alphaValue
            // While busy, only the image-edit and more-image-edit sticker views are redrawn; the
            // template and free-puzzle hosts get no invalidate here.
            imageEditActivity?.binding?.stickerView2?.postInvalidate()
            moreImageEditActivity?.binding?.secondStickerView?.postInvalidate()
        }
        getViewModel().exporting.value = false
    }

    fun setSticker(sticker: DrawableSticker2, tag: String?) {
        this.sticker = sticker
        this.stickerTag = tag
        stickerMatrix = Matrix().apply {
            set(sticker.matrix)
        }
    }

    /**
     * Unmatched subclasses are ignored and earlier fields are never cleared, so if two hosts get
     * set, getActivity's order decides which one wins.
     */
    fun setActivity(commonActivity: ImageCommonActivity<*, *>) {
        when (commonActivity) {
            is ImageEditActivity -> {
                imageEditActivity = commonActivity
            }

            is MoreImageEditActivity -> {
                moreImageEditActivity = commonActivity
            }

            is TemplateEditActivity -> {
                templateEditActivity = commonActivity
            }

            is FreePuzzleActivity -> {
                freePuzzleActivity = commonActivity
            }
        }
    }

    fun setStickerAlpha(alpha: Int) {
        alphaValue = alpha
        // Setting progress to a new value makes SeekBar notify its listener with fromUser=false.
        binding.transparencySeekBar.progress = alphaValue
    }

    companion object {
        fun getActivityOf(view: StickerAdjustView) = view.getActivity()
        fun getViewModelOf(view: StickerAdjustView) = view.getViewModel()
    }
}
