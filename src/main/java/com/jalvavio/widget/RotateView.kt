/*
 * Shows a panel that flips, rotates and scales a ZoomView and resets the activity's zoomView, and
 * records each session as one undo step. setActivity and setImageZoom must be called first,
 * because setVisibility and most handlers dereference both with !!. Every setVisibility call
 * resets the controls and snapshots the current state into lastViewRecord. commitRecord compares
 * that snapshot with the live state and pushes a before/after pair to EditHistory. applyRecord
 * writes a stored record back onto the views and seek bars.
 */
package com.jalvavio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.editor2.RotateSeekListener as ScaleSeekListener
import com.jalvavio.R
import com.jalvavio.databinding.ViewRotationBinding
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.viewmodel.ImageEditViewModel
import com.jalvavio.widget.custom.ZoomView
import com.mimeria.net.data.RotateRecordBean
import com.mimeria.net.data.RotateRecordDataBean
import kotlin.jvm.internal.Ref
import app.listeners.RotateSeekListener
import app.editor2.RotateHideAction
import app.editor2.RotateResetAction
import app.editor2.RotateShowAction
import app.editor2.RotateViewResetAction
import ads.EditHistory
import ext.singleClick as setSingleClick

class RotateView : FrameLayout {

    internal lateinit var binding: ViewRotationBinding
    internal var viewModel: ImageEditViewModel? = null
    private var imageEditActivity: ImageEditActivity? = null
    var imageZoom: ZoomView? = null
        private set
    var progressValue: Int? = null

    // state captured when the panel becomes visible
    internal var lastViewRecord: RotateRecordBean? = null
    /**
     * Last record either committed by commitRecord or restored by applyRecord, exposed through
     * nowRotateRecordBean; it does not follow live edits.
     */
    private var lastRecord: RotateRecordBean? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_rotation, this, true)
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
        // 取消: rolls back and closes the panel; save commits and closes it.
        binding.rotationImageOne.setSingleClick(RotateResetAction(this))
        binding.rotationImageTwo.setSingleClick(RotateViewResetAction(this))
        binding.rotationTextTwo.setSingleClick {
            // Flips immediately without touching history; the change is only recorded when
            // commitRecord next runs.
            imageZoom!!.toggleFlip()
        }
        binding.rotationTextOne.setSingleClick(RotateHideAction(this))
        binding.rotationTextThree.setOnClickListener {
            recoverView()
        }
        binding.rotationTextFour.setSingleClick(RotateShowAction(this))

        binding.rotationSeekBarOne.progressListener = RotateSeekListener(this)
        // Empty shared holder. ScaleSeekListener keeps the last applied scale progress in it.
        val scaleStartRecord = Ref.ObjectRef<Int?>()
        // The holder is created once per RotateView, so the scale listener's state outlives
        // individual panel sessions.
        binding.rotationSeekBarTwo.progressListener = ScaleSeekListener(scaleStartRecord, this)
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * Builds a live snapshot and compares it with lastViewRecord using !=, so equality rules
     * decide whether a step is added. Identical states add nothing. If lastViewRecord is still
     * null (setVisibility never ran) and the states differ, the !! throws NullPointerException.
     */
    internal fun commitRecord() {
        val record = getRecordBean()
        if (lastViewRecord != record) {
            lastRecord = record
            EditHistory.addStep(RotateRecordDataBean(lastViewRecord!!, record))
        }
    }

    /**
     * Restores a record in the order flip, rotation, scale, then the activity's zoomView. Every
     * field read with !! must be non-null, or this throws part-way through with lastRecord already
     * replaced.
     */
    fun applyRecord(rotateRecordBean: RotateRecordBean){
        lastRecord = rotateRecordBean
        val isFlip = rotateRecordBean.isFlip
        // toggleFlip inverts the current flip state, so it only runs on a mismatch. Example:
        // record isFlip=true and view false gives one toggle; true and true gives none.
        if (isFlip != imageZoom!!.isFlip){
            imageZoom!!.toggleFlip()
        }
        imageZoom!!.rotation = rotateRecordBean.rotate
        binding.rotationSeekBarOne.setProgressValue(rotateRecordBean.rotateProgress!!)
        // One stored scale feeds both axes, matching getRecordBean, which reads scaleX only.
        imageZoom!!.scaleX = rotateRecordBean.scale
        imageZoom!!.scaleY = rotateRecordBean.scale
        binding.rotationSeekBarTwo.setProgressValue(rotateRecordBean.scaleProgress!!)
        val imageBinding = imageEditActivity!!.binding
        imageBinding.zoomView.translationX = rotateRecordBean.mTranslationX!!
        imageBinding.zoomView.translationY = rotateRecordBean.mTranslationY!!
        imageBinding.zoomView.scaleX = rotateRecordBean.mScaleX!!
        imageBinding.zoomView.scaleY = rotateRecordBean.mScaleY!!
        imageBinding.zoomView.rotation = rotateRecordBean.mRotation!!
    }
    /**
     * Null until commitRecord records a change or applyRecord runs.
     */
    val nowRotateRecordBean: RotateRecordBean?
        get() = lastRecord

    /**
     * Inside imageEditActivity?.apply the activity is the innermost receiver, so binding here
     * resolves to the activity's binding, not this panel's. With no activity attached, the m*
     * fields keep RotateRecordBean's defaults.
     */
    internal fun getRecordBean() : RotateRecordBean{
        return RotateRecordBean().apply {
            isFlip = imageZoom!!.isFlip
            rotate = imageZoom!!.rotation
            rotateProgress = binding.rotationSeekBarOne.progress
            scale = imageZoom!!.scaleX
            scaleProgress = binding.rotationSeekBarTwo.progress
            imageEditActivity?.apply {
                mTranslationX = binding.zoomView.translationX
                mTranslationY = binding.zoomView.translationY
                mScaleX = binding.zoomView.scaleX
                mScaleY = binding.zoomView.scaleY
                mRotation = binding.zoomView.rotation
            }
        }
    }

    /**
     * Returns flip, rotation and scale to neutral and clears the activity zoomView's translation.
     * Flip is toggled only when set, since toggleFlip inverts. Nothing goes to history and
     * lastRecord is untouched; a later commitRecord records the reset as a normal change.
     */
    private fun recoverView() {
        imageZoom!!.apply {
            if (isFlip) toggleFlip()
            rotation = 0f
        }
        binding.rotationSeekBarOne.resetView()
        imageEditActivity!!.binding.zoomView.apply {
            translationX = 0f
            translationY = 0f
            rotation = 0f
            scaleX = 1f
            scaleY = 1f
        }
        binding.rotationSeekBarTwo.resetView()
        imageZoom!!.apply {
            scaleX = 1f
            scaleY = 1f
        }
        binding.rotationSeekBarTwo.visibility = INVISIBLE
        binding.rotationSeekBarOne.visibility = INVISIBLE
    }

    fun setActivity(imageEditActivity: ImageEditActivity) {
        this.imageEditActivity = imageEditActivity
    }

    fun setImageZoom(zoomView: ZoomView) {
        imageZoom = zoomView
    }

    fun setViewModel(viewModel: ImageEditViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Runs on both show and hide, so lastViewRecord always reflects the state at the latest
     * visibility change. imageZoom must already be set or getRecordBean throws.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        resetControls()
        lastViewRecord = getRecordBean()
    }

    /**
     * Restores both option buttons' background and hides both seek bars, so each session starts
     * with no sub-control open.
     */
    fun resetControls(){
        binding.rotationTextOne.setBackgroundResource(R.drawable.shape_round_white_r24)
        binding.rotationTextFour.setBackgroundResource(R.drawable.shape_round_white_r24)
        binding.rotationSeekBarOne.visibility = INVISIBLE
        binding.rotationSeekBarTwo.visibility = INVISIBLE
    }

}
