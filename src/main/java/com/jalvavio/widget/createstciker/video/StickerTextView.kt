/*
 * A FrameLayout panel for editing a text sticker: it inflates a layout with an edit field, a
 * four-page ViewPager2 and a row of icons, and each page icon selects one page, shows or hides the
 * keyboard and the edit field, and highlights itself. setImageEditActivity must run first, because
 * nearly every path dereferences activity with !!; it builds the fragments and the adapter, and it
 * registers the keyboard layout and window-insets listeners. setTextSticker then creates a new
 * sticker or takes an existing one, stores a StickerTextRecordBean snapshot of its state and hands
 * the sticker to the colour, typeface and style fragments. setVisibility switches the keyboard
 * listener and the sticker icons as the panel opens or closes.
 */
package com.jalvavio.widget.createstciker.video

import android.content.Context
import android.content.res.Resources
import android.text.Layout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.sticker.callbacks.DelayedRedrawAction
import app.sticker.callbacks.KeyboardLayoutListener
import app.sticker.callbacks.StickerInsetsListener
import app.sticker.callbacks.StickerTextWatcher
import app.sticker.callbacks.TextRefreshAction
import com.jalvavio.R
import com.jalvavio.data.StickerTextRecordBean
import com.jalvavio.databinding.ViewStickerTextBinding
import com.jalvavio.view.StickerVideoEditActivity
import com.jalvavio.view.TextColorFragment
import com.jalvavio.view.TextInputFragment
import com.jalvavio.view.TextStyleFragment
import com.jalvavio.view.TextTypefaceFragment
import com.jalvavio.widget.sticker.TextSticker
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.db.bean.TextCustomBean
import logging.Logger
import click.ViewClickBinder
import com.jalvavio.widget.sticker.TextLabelDrawable

class StickerTextView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    /**
     * Sticker being edited; getStickerPresets and the end of setTextSticker assert it is non-null,
     * so setTextSticker must have run before them.
     */
    @JvmField
    var textSticker: TextSticker? = null

    //是否是新建贴纸true：是 false：否
    @JvmField
    var creatingSticker = false

    /**
     * Snapshot taken when editing starts: a bare bean for a new sticker, or the text, font,
     * spacing, alignment, presets and matrix of an existing one.
     */
    @JvmField
    var recordBean: StickerTextRecordBean? = null

    @JvmField
    var pointerCount = 0

    @JvmField
    var keyboardHeight = 0

    // Window insets, bottom and top, kept by StickerInsetsListener for the keyboard height.
    var bottomInset = 0
    var topInset = 0

    @JvmField
    var isMoveZoom = false


    /**
     * Assigned at the end of init, after the click handlers are set; the handlers read it only
     * when clicked, so it is initialised by then.
     */
    lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener


    var activity: StickerVideoEditActivity? = null
    var colorFragment: TextColorFragment? = null
    var typefaceFragment: TextTypefaceFragment? = null
    var styleFragment: TextStyleFragment? = null
    /**
     * Page order is input 0, colour 1, typeface 2, style 3, and it must match the setCurrentItem
     * indices used by the icon handlers.
     */
    var fragments: MutableList<Fragment> = ArrayList()

    lateinit var binding: ViewStickerTextBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_sticker_text, this, true)
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
        // Icon four opens the input page. The listener is removed before it is added, so repeated
        // clicks leave only one registration on the decor view.
        ViewClickBinder.setOnClick(binding.stickerTextImageFour) {
            removeLayoutListener(this)
            activity!!.window.decorView.viewTreeObserver
                .addOnGlobalLayoutListener(globalLayoutListener)
            binding.stickerTextPager.setCurrentItem(0)
            binding.stickerTextEditText.visibility = VISIBLE
            ViewClickBinder.showKeyboard(binding.stickerTextEditText)
            activity!!.binding.colorView.visibility = GONE
            clearIconBackgrounds()
            binding.stickerTextImageFour.setBackgroundResource(R.drawable.shape_sticker_icon_background)
        }

        // Icon three selects page 1 (colour). It hides the keyboard and the edit field, and it
        // drops the keyboard listener without adding it back.
        ViewClickBinder.setOnClick(binding.stickerTextImageThree) {
            removeLayoutListener(this)
            binding.stickerTextPager.setCurrentItem(1)
            ViewClickBinder.hideKeyboard(binding.stickerTextEditText)
            binding.stickerTextEditText.visibility = GONE
            activity!!.binding.colorView.visibility = GONE
            clearIconBackgrounds()
            binding.stickerTextImageThree.setBackgroundResource(R.drawable.shape_sticker_icon_background)
        }

        // Icon six selects page 2 (typeface), with the same keyboard and edit-field handling as
        // icon three.
        ViewClickBinder.setOnClick(binding.stickerTextImageSix) {
            removeLayoutListener(this)
            binding.stickerTextPager.setCurrentItem(2)

            ViewClickBinder.hideKeyboard(binding.stickerTextEditText)

            binding.stickerTextEditText.visibility = GONE
            activity!!.binding.colorView.visibility = GONE
            clearIconBackgrounds()
            binding.stickerTextImageSix.setBackgroundResource(R.drawable.shape_sticker_icon_background)
        }

        // Icon five selects page 3 (style), with the same keyboard and edit-field handling as icon
        // three.
        ViewClickBinder.setOnClick(binding.stickerTextImageFive) {
            removeLayoutListener(this)
            binding.stickerTextPager.setCurrentItem(3)

            ViewClickBinder.hideKeyboard(binding.stickerTextEditText)

            binding.stickerTextEditText.visibility = GONE
            activity!!.binding.colorView.visibility = GONE
            clearIconBackgrounds()
            binding.stickerTextImageFive.setBackgroundResource(R.drawable.shape_sticker_icon_background)
        }

        globalLayoutListener =
            KeyboardLayoutListener(this)

    }

    // 移除键盘布局监听
    private fun removeLayoutListener(stickerTextView: StickerTextView) {
        activity!!.window.decorView.viewTreeObserver
            .removeOnGlobalLayoutListener(stickerTextView.globalLayoutListener)
    }

    /**
     * 设置文字Sticker
     */
    fun setTextSticker(sticker: TextSticker?) {
        // The flag is true exactly when null is passed, meaning a new sticker is created rather
        // than an existing one edited.
        creatingSticker = sticker == null
        if (sticker == null) {
            //创建新的贴纸

            textSticker = TextSticker(context).apply {
                alignment = Layout.Alignment.ALIGN_CENTER
                resizeText()
            }

            activity!!.binding
                .stickerView.addSticker(textSticker!!, 1)
            // A new sticker starts with an empty edit field.
            binding.stickerTextEditText.setText("")
            //当前的textSDto对应textSticker对象
            recordBean = StickerTextRecordBean(textSticker!!)
        } else {
            //对贴纸本身进行编辑
            textSticker = sticker
            binding.stickerTextEditText.setText(sticker.text)

            // Puts the caret after the last character, which requires the sticker's text to be
            // non-null.
            binding.stickerTextEditText.setSelection(textSticker!!.text!!.length)


            //  记录,当前贴纸的位移，缩放，旋转信息
            //    贴纸的矩阵
            val matrix = textSticker!!.matrix
            // The sticker's 3×3 matrix is copied into nine floats, so its position, scale and
            // rotation at the start of editing are kept in the record.
            val f = FloatArray(9)
            matrix.getValues(f)
            //当前的textSDto对应textSticker对象
            recordBean = StickerTextRecordBean(
                sticker,
                getStickerPresets(),
                textSticker!!.text,
                textSticker!!.fontGroupId,
                textSticker!!.typefaceName,
                textSticker!!.fontScale,
                textSticker!!.mLineSpacing,
                textSticker!!.alignment,
                f
            )
        }
        Logger.debug("========StickerTextView当前贴纸的字体分组id====" + textSticker!!.fontGroupId)
        // firstResume is set before setSticker, so the colour fragment sees the flag when it
        // receives the new sticker.
        if (colorFragment != null) {
            colorFragment!!.firstResume = true
        }
        colorFragment?.setSticker(textSticker!!)

        typefaceFragment?.setSticker(textSticker!!)

        styleFragment?.setTextSticker(textSticker!!)

    }

    /**
     * Opening re-registers the keyboard listener, shows the keyboard on page 0 and keeps the
     * sticker icons visible. Closing hides the keyboard, recycles the colour view's bitmap and
     * stops always showing the icons. Both branches pass the visibility on to activity.setupIcons.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            removeLayoutListener(this)
            activity!!.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            binding.stickerTextEditText.visibility = VISIBLE
            ViewClickBinder.showKeyboard(binding.stickerTextEditText)
            binding.stickerTextPager.setCurrentItem(0)
            activity!!.binding.stickerView.setIsAlwaysShowIcon(true)
            clearIconBackgrounds()
            binding.stickerTextImageFour.setBackgroundResource(R.drawable.shape_sticker_icon_background)
        } else {
            ViewClickBinder.hideKeyboard(binding.stickerTextEditText)
            activity!!.binding.colorView.recycleBitmap()
            activity!!.binding.colorView.visibility = GONE
            //设置是否总显示图标
            activity!!.binding.stickerView.setIsAlwaysShowIcon(false)

        }
        activity!!.setupIcons(visibility)
    }

    /**
     * Clears all four page-icon highlights, so that only the icon set right after this call is
     * highlighted.
     */
    fun clearIconBackgrounds() {
        binding.stickerTextImageFour.background = null
        binding.stickerTextImageThree.background = null
        binding.stickerTextImageSix.background = null
        binding.stickerTextImageFive.background = null
    }

    /**
     * 设置图片编辑的Activity
     */
    fun setImageEditActivity(createStickerActivity: StickerVideoEditActivity) {
        this.activity = createStickerActivity
        ViewClickBinder.setOnClick(binding.stickerTextImageOne, TextRefreshAction(this))
        ViewClickBinder.setOnClick(
            binding.stickerTextImageTwo,
            DelayedRedrawAction(this)
        )
        activity!!.window.decorView.setOnApplyWindowInsetsListener(
            StickerInsetsListener(
                this
            )
        )
        activity!!.window.decorView.viewTreeObserver
            .addOnGlobalLayoutListener(globalLayoutListener)
        colorFragment = TextColorFragment()
        fragments.add(TextInputFragment())
        fragments.add(colorFragment!!)
        typefaceFragment = TextTypefaceFragment()
        fragments.add(typefaceFragment!!)
        styleFragment = TextStyleFragment()
        fragments.add(styleFragment!!)
        val viewPager2FragmentAdapter = ViewPager2FragmentAdapter(
            activity!!,
            fragments
        )
        binding.stickerTextPager.setAdapter(viewPager2FragmentAdapter)
        // An offscreen limit equal to the page count keeps all four fragments created, so the
        // setSticker calls in setTextSticker reach live fragments.
        binding.stickerTextPager.setOffscreenPageLimit(fragments.size)
        binding.stickerTextPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        // Pages change only through the icon handlers.
        binding.stickerTextPager.setUserInputEnabled(false) //关闭用户滑动的特效操作
        binding.stickerTextPager.setCurrentItem(0) //设置默认选中项
        binding.stickerTextEditText.addTextChangedListener(StickerTextWatcher(this))

    }

    fun setIsMoveZoom(moveZoom: Boolean) {
        isMoveZoom = moveZoom
    }


    /**
     * Builds a TextCustomBean from the sticker's current colours, slider locations and effects.
     * Pixel values are turned back into slider progress, and a progress of DEFAULT_VALUE is left
     * as the bean's constructed value.
     */
    internal fun getStickerPresets(): TextCustomBean {
        val textColor = textSticker!!.textColor
        val presets = TextCustomBean(textColor, date = System.currentTimeMillis())
        presets.textBorderColor = textSticker!!.textBorderColor
        presets.vLocationX = textSticker!!.vLocationX
        presets.vLocationY = textSticker!!.vLocationY
        presets.vBarLocationX = textSticker!!.vBarLocationX
        presets.vBorderLocationX = textSticker!!.vBorderLocationX
        presets.vBorderLocationY = textSticker!!.vBorderLocationY
        presets.vBorderBarLocationX = textSticker!!.vBorderBarLocationX
        presets.vShadowLocationX = textSticker!!.vShadowLocationX
        presets.vShadowLocationY = textSticker!!.vShadowLocationY
        presets.vShadowBarLocationX = textSticker!!.vShadowBarLocationX
        presets.vLabelLocationX = textSticker!!.vLabelLocationX
        presets.vLabelLocationY = textSticker!!.vLabelLocationY
        presets.vLabelBarLocationX = textSticker!!.vLabelBarLocationX
        // Border width is converted from pixels to dp and then into steps of 0.05 dp. For example,
        // 3 px at density 2 is 1.5 dp, which gives progress 30.
        val bp = (textSticker!!.borderWidth / Resources.getSystem().displayMetrics.density / 0.05f).toInt()
        if (bp != DEFAULT_VALUE) {
            presets.textBorderProgress = bp
        }
        presets.textShadowColor = textSticker!!.textShadowColor

        // The shadow offset in dp is shifted by 8. For example, shadowDx 4 px at density 2 is 2
        // dp, giving 10, which is stored because it differs from 9.
        val dp1 = (textSticker!!.shadowDx / Resources.getSystem().displayMetrics.density).toInt() + 8
        if (dp1 != DEFAULT_VALUE + 9) {
            presets.textShadowDxProgress = dp1
        }
        val dp2 = (textSticker!!.shadowDy / Resources.getSystem().displayMetrics.density).toInt() + 8
        if (dp2 != DEFAULT_VALUE + 9) {
            presets.textShadowDyProgress = dp2
        }

        // Alpha is inverted. An opaque shadow (255) gives 0 and is not stored, while alpha 155
        // gives 100.
        val ap = 255 - textSticker!!.shadowAlpha
        if (ap != DEFAULT_VALUE) {
            presets.textShadowAlpha = ap
        }

        val drawable = textSticker!!.labelDrawable
        if (drawable != null) {
            // The label drawable is cast to TextLabelDrawable, and the cast throws if the drawable
            // is any other type.
            val tcd = drawable as TextLabelDrawable
            presets.textLabelColor = tcd.labelColor
            presets.textLabelType = tcd.labelType
        }
        val at = textSticker!!.alphaProgress
        if (at != DEFAULT_VALUE) {
            presets.textAlphaProgress = at
        }

        return presets
    }

    /**
     * Hides the keyboard and sets the activity's view-model flags: isRotated to false and
     * isVisible to true.
     */
    fun dismissTextEditor() {
        ViewClickBinder.hideKeyboard(binding.stickerTextEditText)
        activity!!.viewModel.isRotated.value = false
        activity!!.viewModel.isVisible.value = true
    }

    companion object {
        /**
         * A progress of zero counts as unset, so getStickerPresets leaves such fields at the
         * bean's defaults.
         */
        const val DEFAULT_VALUE = 0
    }
}
