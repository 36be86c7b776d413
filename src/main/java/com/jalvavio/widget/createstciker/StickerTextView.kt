/*
 * Provides the panel for editing one text sticker: an edit text, four tab buttons and a four-page
 * pager for text input, colour, typeface and style. setImageEditActivity has to run first, because
 * it sets the activity, builds the pager pages and wires the cancel, save and insets handlers, and
 * most other members dereference activity with !!. setTextSticker then binds either a new sticker
 * or an existing one, stores a snapshot of it in stickerRecord and hands the sticker to the
 * colour, typeface and style fragments. The keyboard global layout listener stays registered while
 * the input tab is active or the panel is shown, and is removed when another tab is chosen.
 * restoreRecord puts a saved record back onto the sticker canvas.
 */
package com.jalvavio.widget.createstciker

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Layout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jalvavio.R
import com.jalvavio.data.StickerTextRecordBean
import com.jalvavio.databinding.ActivityStickerBinding
import com.jalvavio.databinding.ViewStickerTextBinding
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.view.TextColorFragment
import com.jalvavio.view.TextInputFragment
import com.jalvavio.view.TextStyleFragment
import com.jalvavio.view.TextTypefaceFragment
import com.jalvavio.viewmodel.CreateStickerViewModel
import com.jalvavio.widget.sticker.TextSticker
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.db.bean.TextCustomBean
import logging.Logger
import app.editor.ViewUpdateTask
import click.ViewClickBinder.bindClick
import click.ViewClickBinder.hideKeyboard
import click.ViewClickBinder.showKeyboard
import app.sticker2.KeyboardLayoutListener
import app.sticker2.StickerInsetsListener
import app.sticker2.TextStickerRefreshAction
import app.sticker2.TextStickerStartAction
import app.sticker2.StickerTextWatcher
import com.jalvavio.widget.sticker.TextLabelDrawable
import java.io.File

/**
 * 文本贴纸编辑界面
 */
@SuppressLint("SetTextI18n", "ClickableViewAccessibility")
class StickerTextView : FrameLayout {

    companion object {
        /**
         * Zero acts as the "unchanged" mark in getStickerPresets: a border progress, shadow alpha
         * progress or text alpha progress of 0 is not written to the bean.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Gives outside code access to the private preset snapshot; it goes through textSticker!!,
         * so it throws if no sticker has been set yet.
         */
        @JvmStatic
        fun getStickerPresetsOf(view: StickerTextView): TextCustomBean = view.getStickerPresets()
    }

    /**
     * Stays null until setImageEditActivity runs; the tab clicks, setVisibility, restoreRecord and
     * resetInputState all throw before that.
     */
    var activity: CreateStickerActivity? = null
    lateinit var binding: ViewStickerTextBinding
    /**
     * True when setTextSticker received null and had to create a new sticker.
     */
    var isStickerNull = false
    internal var textSticker: TextSticker? = null
    /**
     * Built by setTextSticker: for an existing sticker it holds the presets, text, typeface group,
     * size, spacing, alignment and matrix; for a new sticker it holds only the sticker.
     */
    var stickerRecord: StickerTextRecordBean? = null
    var isMoveZoom = false
    /**
     * setImageEditActivity fills this in page order (input 0, colour 1, typeface 2, style 3), and
     * the tab clicks select pages by these indices.
     */
    val fragments: MutableList<Fragment> = mutableListOf()
    var colorFragment: TextColorFragment? = null
    var typefaceFragment: TextTypefaceFragment? = null
    var styleFragment :TextStyleFragment? = null
    var textColorIndex = 0
    var textTypefaceIndex = 0
    var topInset = 0
    var bottomInset = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        binding =
            DataBindingUtil.inflate<ViewStickerTextBinding>(LayoutInflater.from(context), R.layout.view_sticker_text, this, true).apply {
                lifecycleOwner = this@StickerTextView.findViewTreeLifecycleOwner()
            }
        // 添加文字
        bindClick(binding.stickerTextImageFour) {
            // Removing before adding means repeated taps on the input tab leave at most one
            // registration, so the listener is not called twice per layout pass.
            removeGlobalLayoutListener(this)
            activity!!.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(
                globalLayoutListener
            )
            binding.apply {
                // Page 0 is the text input page; the edit text and keyboard are shown only for
                // this tab.
                stickerTextPager.currentItem = 0
                stickerTextEditText.visibility = VISIBLE
                showKeyboard(stickerTextEditText)
                (activity!!.binding as ActivityStickerBinding).fillColorView.visibility = GONE
                // Every tab handler clears all four backgrounds first and then highlights only its
                // own button, so exactly one tab looks selected.
                clearTabBackgrounds()
                stickerTextImageFour.setBackgroundResource(R.drawable.image_normal)
            }
        }
        // 字体颜色
        bindClick(binding.stickerTextImageThree) {
            // The non-input tabs detach the keyboard layout listener; only the input tab, showing
            // the panel, or setImageEditActivity attaches it again.
            removeGlobalLayoutListener(this)
            // Page 1 holds the colour panel; the keyboard and edit text are hidden so the panel is
            // not covered.
            binding.stickerTextPager.currentItem = 1
            hideKeyboard(binding.stickerTextEditText)
            binding.stickerTextEditText.visibility = GONE

            (activity!!.binding as ActivityStickerBinding).fillColorView.visibility = GONE
            clearTabBackgrounds()
            binding.stickerTextImageThree.setBackgroundResource(R.drawable.image_normal)
        }
        // 字体
        bindClick(binding.stickerTextImageSix) {
            removeGlobalLayoutListener(this)
            // Page 2 holds the typeface panel.
            binding.stickerTextPager.currentItem = 2
            hideKeyboard(binding.stickerTextEditText)
            binding.stickerTextEditText.visibility = GONE
            (activity!!.binding as ActivityStickerBinding).fillColorView.visibility = GONE
            clearTabBackgrounds()
            binding.stickerTextImageSix.setBackgroundResource(R.drawable.image_normal)
        }
        // 样式
        bindClick(binding.stickerTextImageFive) {
            removeGlobalLayoutListener(this)
            // Page 3 holds the style panel.
            binding.stickerTextPager.currentItem = 3
            hideKeyboard(binding.stickerTextEditText)
            binding.stickerTextEditText.visibility = GONE
            (activity!!.binding as ActivityStickerBinding).fillColorView.visibility = GONE
            clearTabBackgrounds()
            binding.stickerTextImageFive.setBackgroundResource(R.drawable.image_normal)
        }
    }

    /**
     * 全局布局监听
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = KeyboardLayoutListener(this)

    /**
     * Grows the tab pager to the keyboard's height, so the panel fills the space under the text.
     * A zero height or a taller pager leaves it as is.
     */
    fun invokeInsets(keyboardHeight: Int) {
        val layoutParams = binding.stickerTextPager.layoutParams
        // The pager only grows. For example, a height of 0 with an 800 keyboard becomes 800, and a
        // later 600 keyboard leaves it at 800. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are also
        // below any positive height, so they get replaced.
        if (layoutParams.height < keyboardHeight && keyboardHeight != 0) {
            layoutParams.height = keyboardHeight
            binding.stickerTextPager.layoutParams = layoutParams
        }
    }

    /**
     * 移除全局布局监听
     */
    private fun removeGlobalLayoutListener(view: StickerTextView) {
        // Works on the given view's activity, so that activity must already be set; removing a
        // listener that is not registered changes nothing.
        view.activity!!.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(
            view.globalLayoutListener
        )
    }

    /**
     * 记录当前贴纸文本的属性
     */
    private fun getStickerPresets(): TextCustomBean {
        // Copies the colour and every location field from the sticker and stamps the bean with the
        // current time.
        val textBean = TextCustomBean(textSticker!!.textColor.toInt(), date = System.currentTimeMillis())

        textBean.apply {
            textBorderColor = textSticker!!.textBorderColor
            vLocationX = textSticker!!.vLocationX
            vLocationY = textSticker!!.vLocationY
            vBarLocationX = textSticker!!.vBarLocationX

            vBorderLocationX = textSticker!!.vBorderLocationX
            vBorderLocationY = textSticker!!.vBorderLocationY
            vBorderBarLocationX = textSticker!!.vBorderBarLocationX

            vShadowLocationX = textSticker!!.vShadowLocationX
            vShadowLocationY = textSticker!!.vShadowLocationY
            vShadowBarLocationX = textSticker!!.vShadowBarLocationX

            vLabelLocationX = textSticker!!.vLabelLocationX
            vLabelLocationY = textSticker!!.vLabelLocationY
            vLabelBarLocationX = textSticker!!.vLabelBarLocationX
        }

        //描边参数
        val textBorderProgress =
            (textSticker!!.borderWidth / Resources.getSystem().displayMetrics.density / 0.05f).toInt()
        // The border width is converted from pixels to dp, counted in 0.05 dp steps and truncated.
        // For example, 3 px at density 2 gives 1.5 dp, which is 30 steps.
        if (textBorderProgress != DEFAULT_VALUE) {
            textBean.textBorderProgress = textBorderProgress
        }
        //阴影参数
        textBean.textShadowColor = textSticker!!.shadowColor

        val dxProgress =
            (textSticker!!.shadowDx / Resources.getSystem().displayMetrics.density).toInt() + 8
        // The offset is converted to dp, truncated, and has 8 added. An offset of 0 gives 8, which
        // is stored; 2 px at density 2 gives 1 + 8 = 9, which is not stored. The y offset below
        // follows the same rule.
        if (dxProgress != 9) {
            textBean.textShadowDxProgress = dxProgress
        }
        val dyProgress =
            (textSticker!!.shadowDy / Resources.getSystem().displayMetrics.density).toInt() + 8
        if (dyProgress != 9) {
            textBean.textShadowDyProgress = dyProgress
        }

        // The stored value is the inverse of the shadow alpha, so a fully opaque shadow (255)
        // gives 0 and is left out.
        val alphaProgress = 255 - textSticker!!.shadowAlpha
        if (alphaProgress != DEFAULT_VALUE) {
            textBean.textShadowAlpha = alphaProgress
        }

        //背景参数
        val labelDrawable = textSticker!!.labelDrawable
        if (labelDrawable != null) {
            // Any label drawable is taken to be a TextLabelDrawable; a drawable of another type
            // throws ClassCastException here.
            val textLabelDrawable = labelDrawable as TextLabelDrawable
            textBean.textLabelColor = textLabelDrawable.color
            textBean.textLabelType = textLabelDrawable.type
        }
        //透明度
        val textAlphaProgress = textSticker!!.alphaProgress
        // A text alpha progress of 0 is not stored, which matches the other checks against
        // DEFAULT_VALUE.
        if (textAlphaProgress != DEFAULT_VALUE) {
            textBean.textAlphaProgress = textAlphaProgress
        }
        return textBean
    }

    /**
     * 重置
     */
    fun resetInputState() {
        // This needs the activity to be set and its viewModel to be a CreateStickerViewModel;
        // otherwise the casts or !! below throw.
        val editText = binding.stickerTextEditText
        hideKeyboard(editText)
        (activity!!.viewModel as CreateStickerViewModel).isSelecting.value = false
        (activity!!.viewModel as CreateStickerViewModel).isLoading.value = true
    }

    /**
     * 根据传进来的StickerTextRecordBean显示贴纸与参数
     */
    @SuppressLint("SdCardPath")
    fun restoreRecord(stickerTextRecordBean: StickerTextRecordBean) {
        // A record with no textCustomBean has no saved state to restore, so its sticker is removed
        // from the canvas and input is reset instead.
        if (stickerTextRecordBean.textCustomBean == null) {
            (activity!!.binding as ActivityStickerBinding).stickerView.removeSticker(stickerTextRecordBean.sticker)
            resetInputState()
        } else {
            // The sticker is added only when it is missing, so restoring a sticker that is still
            // on the canvas does not add a second copy.
            if (!(activity!!.binding as ActivityStickerBinding).stickerView.containsSticker(
                    stickerTextRecordBean.sticker
                )
            ) {
                (activity!!.binding as ActivityStickerBinding).stickerView
                    .addSticker(
                        stickerTextRecordBean.sticker,
                        1
                    )
            }
            // 设置字体
            if (stickerTextRecordBean.textTypefaceId != null) {
                // The font is read from filesDir/typefaces/<linkName>. If that file is missing,
                // the sticker keeps its current typeface; it is cleared to null only when the
                // record has no typeface id.
                val fontPath = context!!.filesDir.toString() + "/typefaces/" + stickerTextRecordBean.linkName
                val file = File(fontPath)
                Logger.log("当前贴纸的字体" + fontPath + " " + file.exists())
                if (file.exists()) {
                    stickerTextRecordBean.sticker.setTypeface(Typeface.createFromFile(fontPath))
                }
            } else {
                stickerTextRecordBean.sticker.setTypeface(null)
            }
            // 设置文字
            stickerTextRecordBean.sticker.text = stickerTextRecordBean.text
            // The sticker is refreshed and the canvas invalidated first. ViewUpdateTask is posted
            // to the stickerView's queue, so it runs on the UI thread after this call returns.
            stickerTextRecordBean.sticker.refresh()
            (activity!!.binding as ActivityStickerBinding).stickerView.invalidate()
            (activity!!.binding as ActivityStickerBinding).stickerView.post(
                ViewUpdateTask(
                    stickerTextRecordBean,
                    this,
                    1
                )
            )
        }
    }

    /**
     * With no sticker set, the text update is skipped, but the canvas is still invalidated and the
     * tabs are still toggled; activity must be set.
     */
    fun updateStickerText(text: CharSequence) {
        // Puts the typed text on the sticker and redraws it. The colour, typeface and style tabs
        // are dimmed and disabled while the text is empty.
        textSticker?.text = text.toString()
        textSticker?.refresh()
        (activity!!.binding as ActivityStickerBinding).stickerView.invalidate()
        // Only the three non-input tabs are gated, so the input tab stays usable for typing the
        // first character.
        for (tab in listOf(binding.stickerTextImageThree, binding.stickerTextImageSix, binding.stickerTextImageFive)) {
            tab.alpha = if (text.isEmpty()) 0.2f else 1.0f
            tab.isClickable = text.isNotEmpty()
        }
    }

    /**
     * 清空Tab背景
     */
    fun clearTabBackgrounds() {
        // Clears the highlight from all four tab buttons; callers then set image_normal on the
        // active one.
        binding.stickerTextImageFour.background = null
        binding.stickerTextImageThree.background = null
        binding.stickerTextImageSix.background = null
        binding.stickerTextImageFive.background = null
    }

    /**
     * 设置活动: [setImageEditActivity]
     */
    fun setImageEditActivity(activity: CreateStickerActivity) {
        // This must run before setTextSticker can reach the fragments and before any tab click,
        // because it sets activity and builds the pages.
        this.activity = activity
        // 取消
        bindClick(binding.stickerTextImageOne, TextStickerStartAction(this))
        // 保存
        bindClick(binding.stickerTextImageTwo, TextStickerRefreshAction(this))
        // 窗口 Insets 监听
        activity.window.decorView.setOnApplyWindowInsetsListener(StickerInsetsListener(this))
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        colorFragment = TextColorFragment()
        // The order in which pages are added fixes their indices, which the tab handlers and
        // setVisibility rely on.
        fragments.add(TextInputFragment())
        fragments.add(colorFragment!!)
        typefaceFragment = TextTypefaceFragment()
        fragments.add(typefaceFragment!!)
        styleFragment = TextStyleFragment()
        fragments.add(styleFragment!!)
        val adapter = ViewPager2FragmentAdapter(activity, fragments)
        binding.stickerTextPager.adapter = adapter
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not recreate them.
        binding.stickerTextPager.offscreenPageLimit = fragments.size
        binding.stickerTextPager.orientation = RecyclerView.HORIZONTAL
        // Swiping is disabled, so pages change only through the tab buttons.
        binding.stickerTextPager.isUserInputEnabled = false
        binding.stickerTextPager.currentItem = 0

        // 文字输入监听器
        binding.stickerTextEditText.addTextChangedListener(StickerTextWatcher(this))
    }

    fun setIsMoveZoom(isMoveZoom: Boolean) {
        this.isMoveZoom = isMoveZoom
    }

    /**
     * 为当前贴纸设置活动: [setTextSticker]
     * 如果传入一个空的文字贴图
     * 则创建一个新的文字贴图
     */
    @SuppressLint("SdCardPath")
    fun setTextSticker(textSticker: TextSticker?) {
        // isStickerNull is set before branching, so it always matches the latest call.
        isStickerNull = textSticker == null
        if (textSticker == null) {
            // A new sticker is centred, refreshed and added to the canvas, and the edit text is
            // cleared to match it.
            val sticker = TextSticker(context)
            sticker.alignment = Layout.Alignment.ALIGN_CENTER
            sticker.refresh()
            this.textSticker = sticker
            (activity!!.binding as ActivityStickerBinding).stickerView.addSticker(this.textSticker!!, 1)
            binding.stickerTextEditText.setText("")
            stickerRecord = StickerTextRecordBean(sticker = this.textSticker!!)
        } else {
            this.textSticker = textSticker
            binding.stickerTextEditText.setText(textSticker.text)
            // This places the cursor at the end of the existing text; a sticker whose text is null
            // throws here.
            binding.stickerTextEditText.setSelection(this.textSticker!!.text!!.length)
            // The sticker's 3x3 transform is flattened into nine values for the record.
            val matrixValues = FloatArray(9)
            textSticker.matrix.getValues(matrixValues)
            stickerRecord = StickerTextRecordBean(
                textSticker,
                getStickerPresets(), textSticker.text, textSticker.typefaceGroupId, textSticker.linkName,
                textSticker.getTextSize(), textSticker.lineSpacing, textSticker.alignment, matrixValues
            )

        }
        Logger.log("========StickerTextView当前贴纸的字体分组id====" + this.textSticker!!.typefaceGroupId)
        // The fragments are created only in setImageEditActivity; before that, these safe calls do
        // nothing.
        colorFragment?.firstResume = true
        colorFragment?.setSticker(this.textSticker!!)
        typefaceFragment?.setSticker(this.textSticker!!)
        styleFragment?.setTextSticker(this.textSticker!!)
    }

    /**
     * The visibility change is applied first, and then the activity is used; the activity must
     * already be set for either state.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            // Showing the panel re-registers the keyboard listener once and opens the input tab
            // with the keyboard up.
            removeGlobalLayoutListener(this)
            activity!!.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            binding.stickerTextEditText.visibility = VISIBLE
            showKeyboard(binding.stickerTextEditText)
            binding.stickerTextPager.currentItem = 0
            (activity!!.binding as ActivityStickerBinding).stickerView.setIsAlwaysShowIcon(true)
            clearTabBackgrounds()
            binding.stickerTextImageFour.setBackgroundResource(R.drawable.image_normal)
        } else {
            // Hiding the panel closes the keyboard and recycles the fill view's bitmap before the
            // fill view is hidden.
            hideKeyboard(binding.stickerTextEditText)
            (activity!!.binding as ActivityStickerBinding).fillColorView.recycleBitmap()
            (activity!!.binding as ActivityStickerBinding).fillColorView.visibility = GONE
            (activity!!.binding as ActivityStickerBinding).stickerView.setIsAlwaysShowIcon(false)
        }
        // The activity's sticker icons are updated for both states, after this view's own changes.
        activity!!.setupStickerIcons(visibility)
    }
}
