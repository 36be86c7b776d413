/*
 * Provides a rotate panel with two tabs, two seek bars and buttons whose clicks go to action or
 * listener objects built around this view. The first bar stores its value in angle and passes it
 * to rotateListener.onRotate. The second bar reports through a RotateSeekListener that shares
 * stickerRef. Each visibility change resets the tabs and hides both bars. On showing, both bars
 * are handed to rotateListener and it is asked to save state, so setOnRotateListener must be
 * called before the first show for any binding to happen.
 */
package com.jalvavio.widget.moreimage.puzzle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.editor.EditorClickListener
import app.filter.adjust3.RotateCancelLambda
import app.filter.adjust3.RotateCompleteLambda
import app.filter.adjust3.RotateHideLambda
import app.filter.adjust3.RotateResetLambda
import app.filter.adjust3.RotateViewShowAction
import app.rotate.StickerRotateCallback
import app.ui.edit.RotateSeekListener
import com.jalvavio.R
import com.jalvavio.databinding.ViewRotationBinding
import kotlin.jvm.internal.Ref
import ext.onClick as bindClick

class RotateView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet, 0) {

    lateinit var mBinding: ViewRotationBinding
    var rotateListener: StickerRotateCallback? = null

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_rotation, this, true
        )
        mBinding.lifecycleOwner = this.findViewTreeLifecycleOwner()
        mBinding.rotationImageOne.bindClick(RotateCancelLambda(this))
        mBinding.rotationImageTwo.bindClick(RotateCompleteLambda(this))
        mBinding.rotationTextTwo.bindClick(RotateResetLambda(this))
        mBinding.rotationTextThree.setOnClickListener(EditorClickListener(this@RotateView, 1))
        mBinding.rotationTextOne.bindClick(RotateHideLambda(this))
        mBinding.rotationTextFour.bindClick(RotateViewShowAction(this))
        // The bar reports only finger-driven changes, when the finger lifts; each one is stored
        // in angle and forwarded.
        mBinding.rotationSeekBarOne.progressListener = {
            angle = it.toInt()
            if (angle != null) {
                rotateListener?.onRotate(it.toFloat(), true)
            }
        }
        // Starts out holding null and is shared with the second bar's listener.
        val stickerRef = Ref.ObjectRef<Any?>()
        mBinding.rotationSeekBarTwo.progressListener = RotateSeekListener(stickerRef, this, 1)
    }

    /**
     * Holds the last value from the first bar and stays null until that bar first reports. Its
     * initializer runs after init, which is fine because init only attaches the listener that
     * writes it later.
     */
    var angle: Int? = null

    /**
     * Returns both tabs to the plain background and hides both bars, so every show or hide starts
     * with no tab active.
     */
    fun resetViews() {
        mBinding.rotationTextOne.setBackgroundResource(R.drawable.background_tab)
        mBinding.rotationTextFour.setBackgroundResource(R.drawable.background_tab)
        mBinding.rotationSeekBarOne.visibility = INVISIBLE
        mBinding.rotationSeekBarTwo.visibility = INVISIBLE
    }

    fun setOnRotateListener(rotateListener: StickerRotateCallback) {
        this.rotateListener = rotateListener
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        resetViews()
        if (visibility == VISIBLE) {
            rotateListener?.bindRotateSeekBar(mBinding.rotationSeekBarOne)
            rotateListener?.bindScaleSeekBar(mBinding.rotationSeekBarTwo)
            rotateListener?.saveState()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
