/*
 * A floating panel with two seek bars that adjusts an image effect chosen by an integer effect
 * type. selectEffect sets the type, lays out one or two sliders with per-type starting progress,
 * and loads the current renderer's stored values. After that, each slider change goes through
 * applyProgress1 or applyProgress2. These turn progress into values, push them to the selected
 * renderer or, when none is selected, to every renderer, and then call onChanged on the current
 * renderer. A view model must be set before selectEffect or any slider callback runs, since those
 * paths dereference it with !!.
 */
package com.jalvavio.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import ext.onClick as setOnClick
import com.jalvavio.R
import com.jalvavio.databinding.DialogEffectAdjustBinding
import com.jalvavio.view.ImageCommonActivity
import com.jalvavio.viewmodel.CommonViewModel
import com.jalvavio.viewmodel.MoreImageEditViewModel
import ads.ImageUtils
import logging.Logger

class EffectAdjustView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    constructor(context: Context) : this(context, null)

    /**
     * Supplies the renderers and the selection index; moreViewModel exposes it with the narrower
     * type and is null when it is some other CommonViewModel.
     */
    internal var viewModel: CommonViewModel<*>? = null

    internal var activity: ImageCommonActivity<*, *>? = null

    /**
     * Null until selectEffect runs and again after reset; applyProgress1 dereferences it with !!.
     */
    @JvmField
    var effectType: Int? = null

    /**
     * The latest values, which are sent together to applyValues; selectEffect seeds both from the
     * current renderer, so moving one slider keeps the other slider's value.
     */
    private var primaryValue: Float? = null
    private var secondaryValue: Float? = null

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child during
     * construction.
     */
    private val binding: DialogEffectAdjustBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_effect_adjust,
        this,
        true
    )

    /**
     * Raw progress last reported by each bar's progressListener, kept apart from the renderer
     * values; reset clears both to null.
     */
    internal var progress1: Int? = null

    internal var progress2: Int? = null

    internal val moreViewModel: MoreImageEditViewModel?
        get() = viewModel as? MoreImageEditViewModel

    init {
        // Looked up during construction, so this is null if the view is not yet in a tree that has
        // a lifecycle owner.
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
        // Consume touches so they don't reach the views underneath
        binding.effectAdjustRoot.setOnTouchListener { _, _ -> true }
        // The first icon hides the whole panel; the second restores the per-type default progress
        // and pushes it to the renderer.
        binding.effectIconFirst.setOnClick { visibility = GONE }
        binding.effectIconSecond.setOnClick { refreshSliders(true) }
        // Runs before the listeners are set and while effectType is still null, so it shows the
        // single-slider layout at 0 without touching the renderer.
        refreshSliders(false)
        // Last applied value, so repeated callbacks with the same progress are skipped
        var lastProgress1: Int? = null
        // Only valueListener changes the renderer; progressListener just records progress. For
        // example, two callbacks in a row that both report 40 apply the value and redraw once.
        binding.effectSeekBarFirst.valueListener = { progress ->
            if (lastProgress1 != progress) {
                lastProgress1 = progress
                applyProgress1(progress)
                viewModel!!.getCurrentRenderer().onChanged()
            }
        }
        binding.effectSeekBarFirst.progressListener = { progress -> progress1 = progress }
        var lastProgress2: Int? = null
        binding.effectSeekBarSecond.valueListener = { progress ->
            if (lastProgress2 != progress) {
                lastProgress2 = progress
                applyProgress2(progress)
                viewModel!!.getCurrentRenderer().onChanged()
            }
        }
        binding.effectSeekBarSecond.progressListener = { progress -> progress2 = progress }
    }

    /**
     * Types in the dual list, 102 to 107, 109 and 111 show the second slider; all other types hide
     * it and reset the second bar to 0. For example, type 104 sets the first bar to 0 and the
     * second to -100, and single-slider type 73 sets the first bar to 100. With
     * shouldUpdateRenderer true, the defaults are also applied and the current renderer redraws.
     */
    fun refreshSliders(shouldUpdateRenderer: Boolean) {
        val isDualSliderNeeded: Boolean = when (effectType) {
            1, 22, 26, 27, 28, 64, 67, 68, 69, 71, 72 -> true

            else -> effectType in 102..107
        }

        val hasSecondarySlider = isDualSliderNeeded ||
                effectType == 109 ||
                effectType == 111

        if (hasSecondarySlider) {
            binding.effectLayout.visibility = VISIBLE
            val firstSliderProgress = if (effectType == 102) 100 else 0
            binding.effectSeekBarFirst.setProgressValue(firstSliderProgress)

            val secondSliderProgress = when (effectType) {
                68, 72, 102 -> 100

                in 104..107 -> -100
                else -> 0
            }
            binding.effectSeekBarSecond.setProgressValue(secondSliderProgress)

            // applyProgress1 runs first, so primaryValue is already fresh when applyProgress2
            // sends both values to applyValues.
            if (shouldUpdateRenderer) {
                applyProgress1(firstSliderProgress)
                applyProgress2(secondSliderProgress)
                viewModel!!.getCurrentRenderer().onChanged()
            }
        } else {
            binding.effectLayout.visibility = GONE
            val singleSliderProgress = when (effectType) {
                73, 74, 76, 95, 98, 115 -> 100

                else -> 0
            }
            binding.effectSeekBarFirst.setProgressValue(singleSliderProgress)
            binding.effectSeekBarSecond.setProgressValue(0)

            if (shouldUpdateRenderer) {
                applyProgress1(singleSliderProgress)
                viewModel!!.getCurrentRenderer().onChanged()
            }
        }
    }

    /**
     * Types 8 and 9 set gain and level. The types listed in the intArrayOf branch pass raw
     * progress without conversion. All other types convert progress through
     * ImageUtils.calculateProgressInt with per-type bounds and send it together with the current
     * secondaryValue. A selectedIndex of -1 sends the value to every renderer instead of only the
     * current one.
     */
    fun applyProgress1(i: Int) {
        Logger.log("======$effectType======$i====")
        when (effectType!!) {
            8 -> {
                primaryValue = ImageUtils.calculateProgressInt(i, 0f, 1.5f, 3.0f)
                if (viewModel!!.selectedIndex != -1) {
                    viewModel!!.getCurrentRenderer().gainParams.setGain(primaryValue!!)
                } else {
                    viewModel!!.renderers.forEach { it.gainParams.setGain(primaryValue!!) }
                }
            }

            9 -> {
                primaryValue = ImageUtils.calculateProgressInt(i, 0f, 2.5f, 5.0f)
                if (viewModel!!.selectedIndex != -1) {
                    viewModel!!.getCurrentRenderer().levelParams.setLevel(primaryValue!!)
                } else {
                    viewModel!!.renderers.forEach { it.levelParams.setLevel(primaryValue!!) }
                }
            }

            in intArrayOf(36, 40, 41, 51, 52, 53, 54, 55, 56, 60, 62, 63) -> {
                if (viewModel!!.selectedIndex != -1) {
                    viewModel!!.getCurrentRenderer().progress = i
                } else {
                    viewModel!!.renderers.forEach { it.progress = i }
                }
            }

            15 -> {
                primaryValue = ImageUtils.calculateProgressInt(i, 4f, 8f, 12f)
                if (viewModel!!.selectedIndex != -1) {
                    viewModel!!.getCurrentRenderer().applyValues(primaryValue!!, secondaryValue!!)
                } else {
                    viewModel!!.renderers.forEach { it.applyValues(primaryValue!!, secondaryValue!!) }
                }
            }

            29, 30 -> {
                primaryValue = ImageUtils.calculateProgressInt(i, 0f, 0.75f, 1f)
                if (viewModel!!.selectedIndex != -1) {
                    viewModel!!.getCurrentRenderer().applyValues(primaryValue!!, secondaryValue!!)
                } else {
                    viewModel!!.renderers.forEach { it.applyValues(primaryValue!!, secondaryValue!!) }
                }
            }

            else -> {
                primaryValue = ImageUtils.calculateProgressInt(i, 0f, 0.5f, 1f)
                if (viewModel!!.selectedIndex != -1) {
                    viewModel!!.getCurrentRenderer().applyValues(primaryValue!!, secondaryValue!!)
                } else {
                    viewModel!!.renderers.forEach { it.applyValues(primaryValue!!, secondaryValue!!) }
                }
            }
        }
    }

    /**
     * Uses the same membership test as refreshSliders and does nothing for single-slider types. It
     * pairs the new secondaryValue with the existing primaryValue.
     */
    fun applyProgress2(i: Int) {
        val isDualSliderNeeded: Boolean = when (effectType) {
            1, 22, 26, 27, 28, 64, 67, 68, 69, 71, 72 -> true

            else -> effectType in 102..107
        }
        if (isDualSliderNeeded ||
            effectType == 109 ||
            effectType == 111
        ) {
            secondaryValue = ImageUtils.calculateProgressInt(i, 0f, 0.5f, 1f)
            if (viewModel!!.selectedIndex != -1) {
                viewModel!!.getCurrentRenderer().applyValues(primaryValue!!, secondaryValue!!)
            } else {
                viewModel!!.renderers.forEach { it.applyValues(primaryValue!!, secondaryValue!!) }
            }
        }
    }

    /**
     * Lays out the sliders again only when the type changes, without touching the renderer. It
     * then always reloads both values for this type from the current renderer, and returns this
     * for chaining.
     */
    fun selectEffect(type: Int): EffectAdjustView {
        if (effectType == null || effectType != type) {
            effectType = type
            refreshSliders(false)
        }
        effectType = type
        primaryValue = viewModel!!.getCurrentRenderer().primaryValueAt(type)
        secondaryValue = viewModel!!.getCurrentRenderer().secondaryValueAt(type)
        return this
    }

    /**
     * Because effectType becomes null, the next selectEffect call always lays out the sliders
     * again.
     */
    fun reset() {
        progress1 = null
        progress2 = null
        binding.effectSeekBarFirst.setProgressValue(0)
        binding.effectSeekBarSecond.setProgressValue(0)
        effectType = null
    }

    fun setViewModel(viewModel: CommonViewModel<*>) {
        this.viewModel = viewModel
    }

    fun getProgress1(): Int? = progress1

    fun getProgress2(): Int? = progress2

    /**
     * A null argument moves the bar to 0 and applies nothing. Otherwise the value is applied from
     * the bar's own progress, read back after setting it, rather than from the argument.
     */
    fun setProgress1(progress1: Int?) {
        this.progress1 = progress1
        binding.effectSeekBarFirst.setProgressValue(progress1 ?: 0)
        if (this.progress1 != null) {
            applyProgress1(binding.effectSeekBarFirst.progress)
        }
    }

    /**
     * Same pattern for the second bar; applyProgress2 ignores the value for single-slider types.
     */
    fun setProgress2(progress2: Int?) {
        this.progress2 = progress2
        binding.effectSeekBarSecond.setProgressValue(progress2 ?: 0)
        if (this.progress2 != null) {
            applyProgress2(binding.effectSeekBarSecond.progress)
        }
    }
    fun setActivity(imageEditActivity: ImageCommonActivity<*, *>) {
        this.activity = imageEditActivity
    }
}
