/*
 * Shows a bitmap in a gesture view where points are chosen for a point effect, and
 * PointEventLauncher receives each one. Save only hides the panel. Cancel resets the gesture
 * view's bitmap and asks the view model to clear the chosen area. setViewModel must be called
 * before cancel is used, since viewModel is lateinit and throws until set.
 */
package com.jalvavio.widget

import app.editor2.PointEventLauncher
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jalvavio.R
import com.jalvavio.databinding.ViewEffectPointEventBinding
import com.jalvavio.viewmodel.CommonViewModel
import app.ui.edit.TouchDismissListener
import ext.setOnClick

class EffectPointEventView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet, 0) {

    val binding: ViewEffectPointEventBinding

    internal lateinit var viewModel: CommonViewModel<*>

    init {
        binding = DataBindingUtil.inflate<ViewEffectPointEventBinding>(
            LayoutInflater.from(context), R.layout.view_effect_point_event, this, true
        )
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
        binding.root.setOnTouchListener(TouchDismissListener(this, 1))
        binding.ivSave.setOnClick {
            visibility = GONE
        }
        binding.ivCancel.setOnClick {
            // 刷新
            binding.gestureImage.resetBitmap()
            viewModel.onClearChooseArea()

        }
        // Each point becomes the point effect's centre and the image is rendered again.
        binding.gestureImage.setOnPointRectListener(PointEventLauncher(this))
    }

    /**
     * The size check runs before the new bitmap is stored, so the transform is reset only when its
     * dimensions differ from the stored imageWidth and imageHeight.
     */
    fun setBitmap(bitmap: Bitmap) {
        val gestureImage = binding.gestureImage
        // A bitmap of another size needs the view's transform set up again
        if (bitmap.width != gestureImage.imageWidth || bitmap.height != gestureImage.imageHeight) {
            gestureImage.needsLayout = true
            gestureImage.drawMatrix.reset()
        }
        gestureImage.image = bitmap
        gestureImage.imageWidth = gestureImage.image!!.width
        gestureImage.imageHeight = gestureImage.image!!.height
        gestureImage.invalidate()
    }

    fun setViewModel(viewModel: CommonViewModel<*>) {
        this.viewModel = viewModel
    }

    fun setEffectId(effectId: Int) {
        // Nothing to do for this view.
    }

    companion object {
        const val initialIndex = 0
    }
}
