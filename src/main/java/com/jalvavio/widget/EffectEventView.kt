/*
 * Shows a bitmap with an adjustable clip rectangle and a strength seek bar, and asks
 * viewModel.currentRenderer to render an effect for that region. Rectangle moves and user seek
 * changes are debounced: each schedules an updateEffect call 200 ms later on
 * viewModel.viewModelScope and cancels the pending one. Cancel and save write false or true to
 * viewModel.effectApply and hide the panel. setViewModel must run before any control is used, and
 * setMaskBitmap must supply a bitmap before resetEffectBean can compute a default region.
 */
package com.jalvavio.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.viewModelScope
import com.jalvavio.R
import com.jalvavio.databinding.ViewEffectEventBinding
import com.jalvavio.viewmodel.CommonViewModel
import com.mimeria.net.data.EffectEventBean
import app.editor2.ViewTouchHandler
import logging.Logger
import ext.setOnClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import util.DpUtil

class EffectEventView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet, 0) {

    val binding: ViewEffectEventBinding

    /**
     * Region in image coordinates that onEffectChanged renders. It stays null until
     * resetEffectBean or onEffectChanged sets it, and effectEventBean throws while it is null.
     */
    internal var effectBean: EffectEventBean? = null

    internal lateinit var viewModel: CommonViewModel<*>

    /**
     * Stays null until a move, or a restore that passes a rectangle.
     */
    private var nowRect: RectF? = null
    val effectProgress: Int get() = binding.seekBar.progress
    val effectEventBean: EffectEventBean get() = effectBean!!
    val nowRectF: RectF? get() = nowRect
    /**
     * Throws while the mask view has no clip rectangle.
     */
    val rect: RectF get() = binding.mascView.clipRect!!

    init {
        binding = DataBindingUtil.inflate<ViewEffectEventBinding>(
            LayoutInflater.from(context), R.layout.view_effect_event, this, true
        )
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
        binding.root.setOnTouchListener(ViewTouchHandler(this, 0))
        binding.ivCancel.setOnClick {
            // 取消
            viewModel.effectApply.value = false
            this.visibility = GONE
        }
        binding.ivSave.setOnClick {
            // 确定
            viewModel.effectApply.value = true
            this.visibility = GONE
        }

        // The callbacks share this job, so each move cancels the pending render and a drag renders
        // only its last move: moves at 0, 100 and 150 ms give one render at about 350 ms.
        var job: Job? = null
        binding.mascView.setOnMoveRectListener { left, top, width, height ->
            Logger.log("$left $top $width $height")
            job?.cancel()
            // The frame as the view shows it, which setClipRect takes back on restore.
            nowRect = binding.mascView.getClipRect()?.let { RectF(it) }
            // Renders the rectangle this move reported (in source-image pixels), not whatever
            // clipRect holds when the delay ends.
            job = viewModel.viewModelScope.launch {
                delay(200)
                // effectProgress is read after the delay, so the render uses the seek bar value at
                // that moment.
                viewModel.currentRenderer.updateEffect(
                    effectProgress / 100f,
                    0f,
                    left,
                    top,
                    width,
                    height
                )
            }
        }
        // Finishing a rectangle puts back the default centred region and strength 50 without
        // rendering.
        binding.mascView.setFinishRectListener { resetEffectBean() }
        // Every progress change cancels the pending render, even changes made in code. Only user
        // changes schedule a new one, so setting progress in resetEffectBean and onEffectChanged
        // never renders from here.
        var seek: Job? = null
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.numberTip.text = "$progress%"
                seek?.cancel()
                if (fromUser) {
                    seek = viewModel.viewModelScope.launch {
                        delay(200)
                        // Unlike the move path, this reads the current clip rectangle after the
                        // delay and truncates its edges to whole pixels.
                        val rect = binding.mascView.clipRect!!
                        viewModel.currentRenderer.updateEffect(
                            progress / 100f,
                            0f,
                            rect.left.toInt(),
                            rect.top.toInt(),
                            rect.width().toInt(),
                            rect.height().toInt()
                        )
                        Logger.log("===============seek rect $rect ")
                    }
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Builds a region centred in the bitmap at half its width and height, x = (W − W/2) / 2 = W/4.
     * A 1000 × 800 bitmap gives x 250, y 200, w 500, h 400 before DpUtil.round. The image!! reads
     * throw if no bitmap has been set.
     */
    fun resetEffectBean() {
        val x =
            DpUtil.round((binding.mascView.image!!.width - binding.mascView.image!!.width / 2f) / 2f)
        val y =
            DpUtil.round((binding.mascView.image!!.height - binding.mascView.image!!.height / 2f) / 2f)
        val w = DpUtil.round(binding.mascView.image!!.width / 2f)
        val h = DpUtil.round(binding.mascView.image!!.height / 2f)
        effectBean = EffectEventBean(x, y, w, h)
        binding.seekBar.progress = 50
        binding.mascView.initClipRect()
        binding.mascView.invalidate()
    }

    /**
     * The size is compared with the stored imageWidth and imageHeight before they are updated, so
     * the transforms are reset only when the new bitmap's size differs.
     */
    fun setMaskBitmap(bitmap: Bitmap) {
        val mascView = binding.mascView
        mascView.image = bitmap
        // A bitmap of another size needs the view's transforms set up again
        if (mascView.imageWidth != bitmap.width || bitmap.height != mascView.imageHeight) {
            mascView.needsInit = true
            mascView.displayMatrix.reset()
            mascView.backupMatrix.reset()
        }
        mascView.imageWidth = mascView.image!!.width
        mascView.imageHeight = mascView.image!!.height
        mascView.invalidate()
    }

    /**
     * Restores a saved state: index is the strength in percent and bean the region; a null bean
     * falls back to the default region. The bean is copied, so later changes here leave the
     * caller's object alone.
     */
    fun onEffectChanged(index: Int, bean: EffectEventBean?, rect: RectF?) {
        Logger.log("=====$index===========$bean=====$rect")
        if (bean == null) {
            resetEffectBean()
        } else {
            effectBean = bean.copy()
            nowRect = rect
            if (rect == null) {
                binding.mascView.initClipRect()
                binding.mascView.invalidate()
            } else {
                // Posting delays setClipRect until after the current message, once pending layout
                // has been handled.
                binding.mascView.post { binding.mascView.setClipRect(rect) }
            }
        }
        binding.seekBar.progress = index
        // Renders at once, without the 200 ms delay, from the bean's coordinates; index 50 gives
        // 0.5 as the first argument.
        viewModel.currentRenderer.updateEffect(
            index / 100f,
            0f,
            effectBean!!.x,
            effectBean!!.y,
            effectBean!!.width,
            effectBean!!.height,
        )
    }

    fun setViewModel(viewModel: CommonViewModel<*>) {
        this.viewModel = viewModel
    }

    companion object {
        const val initialIndex = 0
    }
}
