/*
 * A FrameLayout that inflates the sticker transparency layout into itself and wires its controls:
 * the two image clicks go to AdjustStateUpdateAction and AdjustCommitRecordAction, and seek bar
 * changes go to AlphaSeekBarListener, each given this view. Assigning stickerAlpha also moves the
 * seek bar to match. Callers set transform, adjustMatrix and activity, and activity must be
 * assigned before it is read.
 */
package com.jalvavio.widget.createstciker

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jalvavio.R
import com.jalvavio.databinding.ViewStickerTransparencyBinding
import com.jalvavio.view.CreateStickerActivity
import app.sticker.DrawableSticker2
import app.sticker2.AdjustCommitRecordAction
import app.sticker2.AdjustStateUpdateAction
import app.sticker2.AlphaSeekBarListener
import click.ViewClickBinder

class StickerAdjustView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {
    var transform: DrawableSticker2? = null

    /**
     * The 255 initializer bypasses the setter, so the seek bar is not touched before binding
     * exists.
     */
    var stickerAlpha = 255
        set(value) {
            field = value
            binding.transparencySeekBar.progress = value
        }

    lateinit var binding: ViewStickerTransparencyBinding
    var adjustMatrix: Matrix? = null
    lateinit var activity: CreateStickerActivity

    init {
        // Passing true for attachToRoot makes the inflated views children of this FrameLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_sticker_transparency, this, true
        )
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()

        ViewClickBinder.bind(binding.transparencyImageOne, AdjustStateUpdateAction(this))
        ViewClickBinder.bind(binding.transparencyImageTwo, AdjustCommitRecordAction(this))

        binding.transparencySeekBar.setOnSeekBarChangeListener(
            AlphaSeekBarListener(this)
        )
    }
}
