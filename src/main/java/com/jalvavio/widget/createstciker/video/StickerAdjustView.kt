/*
 * Shows a transparency panel whose seek bar drives a sticker's alpha through an
 * AlphaSeekBarListener that holds this view. setStickerAlpha keeps the stored value and the seek
 * bar position in step, and controller, stickerMatrix and activity are filled in from outside.
 */
package com.jalvavio.widget.createstciker.video

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.sticker.callbacks.AlphaSeekBarListener
import com.jalvavio.R
import com.jalvavio.databinding.ViewStickerTransparencyBinding
import com.jalvavio.view.StickerVideoEditActivity
import ext.onClick
import app.sticker.DrawableSticker2

/**
 * 透明视图
 */
class StickerAdjustView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0) {
    lateinit var binding: ViewStickerTransparencyBinding
    internal var controller: DrawableSticker2? = null
    internal var stickerMatrix: Matrix? = null
    /**
     * Alpha on a 0 to 255 scale, starting fully opaque.
     */
    internal var stickerAlpha = 255
    internal var activity: StickerVideoEditActivity? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_sticker_transparency, this, true)
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()

        // Both image buttons get empty click handlers.
        binding.transparencyImageOne.onClick {}
        binding.transparencyImageTwo.onClick {}
        binding.transparencySeekBar.setOnSeekBarChangeListener(AlphaSeekBarListener(this))
    }

    fun setStickerAlpha(stickerAlpha: Int) {
        this.stickerAlpha = stickerAlpha
        // Setting progress from code can call the listener's onProgressChanged with fromUser
        // false.
        binding.transparencySeekBar.progress = stickerAlpha
    }

    fun setActivity(createStickerActivity: StickerVideoEditActivity) {
        this.activity = createStickerActivity
    }
}
