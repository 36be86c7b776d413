/*
 * Lets the user change a TextSticker's alignment, scale, line height and line spacing with three
 * buttons and three seek bars, and shows the sticker's current values back in those controls.
 * initView records which supported host activity holds the fragment and wires each control; every
 * change ends in refreshLayouts, which redraws that host's sticker view. setTextSticker must be
 * called before any control is used or the fragment resumes, since each of these paths reads
 * textSticker with !!. onResume and syncSeekBarProgress turn sticker values back into bar
 * positions using the inverse of each listener's formula.
 */
package com.jalvavio.view

import android.content.res.Resources
import android.text.Layout
import android.view.View
import android.widget.SeekBar
import com.jalvavio.R
import com.jalvavio.databinding.FragmentTextStyleBinding
import com.jalvavio.viewmodel.CommonViewModel
import com.jalvavio.viewmodel.TextStyleViewModel
import com.jalvavio.widget.sticker.TextSticker
import com.mimeria.base.common.FmBaseFragment
import app.editor.TextStyleFragmentHolder
import ext.onClick
import util.DpUtil

class TextStyleFragment : FmBaseFragment<FragmentTextStyleBinding, TextStyleViewModel>() {

    private var imageActivity: ImageCommonActivity<*, *>? = null
    private var createStickerActivity: CreateStickerActivity? = null
    private var stickerVideoEditActivity: StickerVideoEditActivity? = null

    override val needsActivityViewModel: Boolean
        get() = false

    override fun getLayoutId(): Int = R.layout.fragment_text_style

    override fun getViewModelClass(): Class<TextStyleViewModel> = TextStyleViewModel::class.java

    override fun initData() {
        binding.setViewModel(viewModel)
    }
    
    override fun initView(view: View) {
        // Determine the parent activity
        val act = mActivity;
        // The else-if chain sets at most one host reference; a host matching none leaves all three
        // null, so every safe call aimed at a host does nothing.
        if (act is ImageCommonActivity<*, *>) {
            imageActivity = act
        } else if (act is CreateStickerActivity) {
            createStickerActivity = act
        } else if (act is StickerVideoEditActivity) {
            stickerVideoEditActivity = act
        }

        // Each alignment button clears all icons, marks itself selected and sets one alignment:
        // imageUnderline gives ALIGN_NORMAL, imageBold ALIGN_CENTER, imageItalic ALIGN_OPPOSITE.
        binding.imageUnderline.onClick {
            resetAlignmentIcons()
            binding.imageUnderline.setImageResource(R.drawable.icon_underline_2)
            textSticker!!.alignment = Layout.Alignment.ALIGN_NORMAL
            refreshLayouts()
        }
        binding.imageBold.onClick {
            resetAlignmentIcons()
            binding.imageBold.setImageResource(R.drawable.icon_alignment_2)
            textSticker!!.alignment = Layout.Alignment.ALIGN_CENTER
            refreshLayouts()
        }
        binding.imageItalic.onClick {
            resetAlignmentIcons()
            binding.imageItalic.setImageResource(R.drawable.icon_italic_2)
            textSticker!!.alignment = Layout.Alignment.ALIGN_OPPOSITE
            refreshLayouts()
        }

        // Seekbars
        binding.seekBarSpacing.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
            // Progress maps to scale as progress/100*7.9+0.1, so 0 gives 0.1, 50 gives 4.05 and
            // 100 gives 8.0; scale is applied only for user drags, so when syncSeekBarProgress
            // sets the bar only the label changes.
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                if(fromUser) {
                    imageActivity?.stickerFrame?.setStickerScale(
                        textSticker,
                        seekBar.progress / 100f * 7.9f + 0.1f
                    )
                    createStickerActivity?.binding?.stickerView?.setStickerScale(
                        textSticker,
                        seekBar.progress / 100f * 7.9f + 0.1f
                    )
                    stickerVideoEditActivity?.binding?.stickerView?.setStickerScale(
                        textSticker,
                        seekBar.progress / 100f * 7.9f + 0.1f
                    )
                    refreshLayouts()
                }
                binding.textLabelSpacing.text = seekBar.progress.toString()
            }
        })

        binding.seekBarLineHeight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(bar: SeekBar?) {
            }
            override fun onStopTrackingTouch(bar: SeekBar?) {
            }
            // Each step is 0.02 dp converted to pixels, e.g. progress 50 at density 2.0 gives
            // 0.02*50*2.0 = 2.0 px; unlike the spacing bar, this also runs when onResume sets the
            // progress.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                textSticker!!.setLineHeight(
                    (0.02f * seekBar.progress) *
                            Resources.getSystem().displayMetrics.density
                )
                refreshLayouts()
                binding.textLabelLineHeight.text = seekBar.progress.toString();
            }
        })

        binding.seekBarSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(bar: SeekBar?) {
            }
            override fun onStopTrackingTouch(bar: SeekBar?) {
            }
            // Progress is taken as dp of extra spacing, e.g. 10 at density 3.0 gives 30 px; the
            // multiplier is reset to 1 so spacing comes from the extra alone.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val spacingExtra = seekBar.progress.toFloat() *
                        Resources.getSystem().displayMetrics.density
                textSticker!!.lineSpacingMultiplier = 1f
                textSticker!!.lineSpacingExtra = spacingExtra
                refreshLayouts()
                binding.textLabelSize.text = seekBar.progress.toString()
            }
        })
    }

    /**
     * Non-null only when the host is an ImageCommonActivity.
     */
    private val activityViewModel get() = imageActivity?.viewModel as CommonViewModel?

    fun syncSeekBarProgress() {
        // Uses the first non-null of the three host flags; a false from an earlier host still ends
        // the chain, because ?: skips only null.
        val hasSticker = activityViewModel?.collecting?.value
            ?: createStickerActivity?.viewModel?.isSelecting?.value
            ?: stickerVideoEditActivity?.viewModel?.isRotated?.value

        if(viewCreated) if(hasSticker!!) {
            // Inverts the spacing formula and clamps to 0..100, e.g. scale 4.05 gives 3.95*100/7.9
            // = 50, while 0.05 gives about -0.63, clamped to 0.
            val sliderProgress = ((textSticker!!.getScale() - 0.1f) * 100f / 7.9f)
                        .coerceAtLeast(0f).coerceAtMost(100f)
            binding.seekBarSpacing.progress = DpUtil.toInt(sliderProgress)
        }
    }


    private var textSticker: TextSticker? = null

    fun setTextSticker(testSticker: TextSticker) {
        this.textSticker = testSticker
        // Each sticker passed in gets a TextStyleFragmentHolder wrapping this fragment as its zoom
        // listener.
        this.textSticker!!.setOnStickerZoomListener(
            TextStyleFragmentHolder(this)
        )
    }

    /**
     * Restores every unselected icon, so that after the caller sets one selected icon exactly one
     * button shows as selected.
     */
    private fun resetAlignmentIcons() {
        binding.imageUnderline.setImageResource(R.drawable.icon_underline)
        binding.imageBold.setImageResource(R.drawable.icon_alignment)
        binding.imageItalic.setImageResource(R.drawable.icon_italic)
    }

    /**
     * The conversions below truncate with toInt, e.g. a line height of 2.03 px at density 2.0
     * gives 50.75 and shows as progress 50.
     */
    override fun onResume() {
        super.onResume()

        // Ensure that seekbar spacing progress shows appropriate value
        syncSeekBarProgress()

        // Set line height substitute value
        binding.seekBarLineHeight.progress =
            ((
                    (textSticker!!.getLineHeight() /
                            Resources.getSystem().displayMetrics.density)
                            / 0.02f).toInt()
        )

        // Set line spacing value in dp
        binding.seekBarSize.progress =
            ((textSticker!!.lineSpacingExtra /
                    Resources.getSystem().displayMetrics.density).toInt()
                    )

        // Synchronize alignment buttons states with TextSticker state:
        when(textSticker!!.alignment) {
            Layout.Alignment.ALIGN_NORMAL -> {
                resetAlignmentIcons()
                binding.imageUnderline.setImageResource(R.drawable.icon_underline_2)
            }

            Layout.Alignment.ALIGN_CENTER -> {
                resetAlignmentIcons()
                binding.imageBold.setImageResource(R.drawable.icon_alignment_2)
            }

            else -> {
                // Any alignment other than ALIGN_NORMAL or ALIGN_CENTER, ALIGN_OPPOSITE included,
                // shows imageItalic as selected.
                resetAlignmentIcons()
                binding.imageItalic.setImageResource(R.drawable.icon_italic_2)
            }
        }
    }

    /**
     * Calls updateLayout on the sticker, then invalidates whichever host's sticker view exists so
     * it redraws.
     */
    private fun refreshLayouts() {
        textSticker!!.updateLayout()
        imageActivity?.stickerFrame?.invalidate()
        createStickerActivity?.binding?.stickerView?.invalidate()
        stickerVideoEditActivity?.binding?.stickerView?.invalidate()
    }
}
