/*
 * Provides the text-editing panel for stickers on an image editor canvas: an edit text above a
 * four-page pager (text input, colour, typeface, style) that four image tabs switch between.
 * setImageEditActivity must run before almost anything else, because nearly every method reads the
 * stored activity with `!!`; it builds the pages and registers the insets and global-layout
 * listeners. setTextSticker either creates a blank sticker or adopts an existing one, snapshots it
 * into stickerRecord and passes it to the colour, typeface and style pages. addSticker and
 * loadSticker rebuild saved stickers on the activity's sticker frame, posting the later steps to
 * the frame's queue so they run in the order they were posted. While the panel is shown, a
 * global-layout listener measures how much of the window the keyboard covers and posts that height
 * to StickerHeightRunnable.
 */
package com.jalvavio.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager2.widget.ViewPager2

import app.editor.ViewUpdateRunnable
import app.editor2.StickerHeightRunnable
import app.editor2.StickerTextApplyTask
import app.editor2.StickerTextInsetsListener
import app.editor2.StickerTextRefreshAction
import app.editor2.StickerTextSaveAction
import app.editor2.StickerTextWatcher

import com.jalvavio.R
import com.jalvavio.data.StickerTextDraftRecord
import com.jalvavio.data.StickerTextRecordBean
import com.jalvavio.databinding.ViewStickerTextBinding
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageCommonActivity
import com.jalvavio.view.TextColorFragment
import com.jalvavio.view.TextInputFragment
import com.jalvavio.view.TextStyleFragment
import com.jalvavio.view.TextTypefaceFragment
import com.jalvavio.viewmodel.CommonViewModel
import com.jalvavio.widget.sticker.TextSticker
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.db.bean.TextCustomBean

import logging.Logger

import ext.showKeyboard as gainFocus
import ext.hideKeyboard
import ext.onClick

import com.jalvavio.widget.sticker.TextLabelDrawable

import java.io.File

class StickerTextView : FrameLayout {
    /**
     * The sticker currently being edited, or null until setTextSticker or applyRecord supplies
     * one.
     */
    internal var textSticker: TextSticker? = null
    /**
     * True only when setTextSticker created a fresh sticker instead of adopting an existing one;
     * removeEmptySticker reads it.
     */
    internal var isNewSticker = false
    /**
     * Snapshot of the edited sticker built by setTextSticker: full for an adopted sticker, minimal
     * for a new one.
     */
    var stickerRecord: StickerTextRecordBean? = null
        private set
    internal lateinit var binding: ViewStickerTextBinding
    private var isMoveZoom = false

    private var activity: ImageCommonActivity<*, *>? = null
    private var colorFragment: TextColorFragment? = null
    private var typefaceFragment: TextTypefaceFragment? = null
    private var styleFragment: TextStyleFragment? = null

    /**
     * Public inset heights that adjustForKeyboard subtracts from the hidden window height, so only
     * the keyboard's share remains.
     */
    var topInset = 0
    var bottomInset = 0

    /**
     * Pager pages in tab order: input, colour, typeface, style; filled by setImageEditActivity.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_sticker_text,
            this,
            true
        )
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()

        // Tab Four opens page 0, shows the edit text and raises the keyboard. It is the only tab
        // that re-registers the keyboard listener; the other three remove it and hide the
        // keyboard. Every tab reads the activity with `!!`, so none may be tapped before
        // setImageEditActivity runs.
        binding.stickerTextImageFour.onClick {
            // Removing the listener before adding it again stops repeated taps from stacking
            // duplicate registrations of the same listener.
            removeLayoutListener()
            addLayoutListener(this@StickerTextView)
            binding.stickerTextPager.currentItem = 0
            binding.stickerTextEditText.setVisibility(0)
            binding.stickerTextEditText.gainFocus()
            activity!!.colorView.setVisibility(8)

            // Clearing all four backgrounds first leaves exactly one tab showing the selected
            // background.
            clearBackgrounds()
            binding.stickerTextImageFour.setBackgroundResource(R.drawable.sticker_background_selected)
        }

        // Tab Three opens page 1 (TextColorFragment); 8 is View.GONE, so the edit text is hidden
        // while this page is shown.
        binding.stickerTextImageThree.onClick {
            removeLayoutListener()
            binding.stickerTextPager.currentItem = 1
            binding.stickerTextEditText.hideKeyboard()
            binding.stickerTextEditText.setVisibility(8)
            activity!!.colorView.setVisibility(8)

            clearBackgrounds()
            binding.stickerTextImageThree.setBackgroundResource(R.drawable.sticker_background_selected)
        }

        // Tab Six opens page 2 (TextTypefaceFragment).
        binding.stickerTextImageSix.onClick {
            removeLayoutListener()
            binding.stickerTextPager.currentItem = 2
            binding.stickerTextEditText.hideKeyboard()
            binding.stickerTextEditText.setVisibility(8)
            activity!!.colorView.setVisibility(8)

            clearBackgrounds()
            binding.stickerTextImageSix.setBackgroundResource(R.drawable.sticker_background_selected)
        }

        // Tab Five opens page 3 (TextStyleFragment).
        binding.stickerTextImageFive.onClick {
            removeLayoutListener()
            binding.stickerTextPager.currentItem = 3
            binding.stickerTextEditText.hideKeyboard()
            binding.stickerTextEditText.setVisibility(8)
            activity!!.colorView.setVisibility(8)

            clearBackgrounds()
            binding.stickerTextImageFive.setBackgroundResource(R.drawable.sticker_background_selected)
        }
    }
    /**
     * Builds a TextCustomBean from the current sticker's style; it needs a non-null textSticker
     * and textColor. Each progress value is stored only when it differs from a set value, so
     * otherwise the bean keeps its own default.
     */
    private val stickerPresets: TextCustomBean
        get() {
            val stickerSource = textSticker!!
            val presets = TextCustomBean(stickerSource.textColor!!, date = System.currentTimeMillis())
            presets.textBorderColor = stickerSource.borderColor
            presets.vLocationX = stickerSource.locationX
            presets.vLocationY = stickerSource.locationY
            presets.vBarLocationX = stickerSource.barLocationX
            presets.vBorderLocationX = stickerSource.borderLocationX
            presets.vBorderLocationY = stickerSource.borderLocationY
            presets.vBorderBarLocationX = stickerSource.borderBarLocationX
            presets.vShadowLocationX = stickerSource.shadowLocationX
            presets.vShadowLocationY = stickerSource.shadowLocationY
            presets.vShadowBarLocationX = stickerSource.shadowBarLocationX
            presets.vLabelLocationX = stickerSource.labelLocationX
            presets.vLabelLocationY = stickerSource.labelLocationY
            presets.vLabelBarLocationX = stickerSource.labelBarLocationX

            // Converts the pixel border width back to a progress step. Example: 4 px at density 2
            // gives 4 / 2 / 0.05 = 40; a result of 0 is not stored.
            val borderWidth =
                (stickerSource.borderWidth / Resources.getSystem().displayMetrics.density / 0.05f).toInt()
            if (borderWidth != 0) presets.textBorderProgress = borderWidth

            presets.textShadowColor = stickerSource.shadowColor

            // Turns the pixel offset into dp and adds 8. Example: shadowDx 2 px at density 2 gives
            // 1 + 8 = 9, which is not stored.
            val shadowDxValue =
                (stickerSource.shadowDx / Resources.getSystem().displayMetrics.density).toInt() + 8
            if (shadowDxValue != 9) presets.textShadowDxProgress = shadowDxValue

            val shadowDyValue =
                (stickerSource.shadowDy / Resources.getSystem().displayMetrics.density).toInt() + 8
            if (shadowDyValue != 9) presets.textShadowDyProgress = shadowDyValue

            // Inverts the alpha: a sticker shadowAlpha of 128 is stored as 127, and a fully opaque
            // 255 gives 0, which is skipped.
            val shadowAlphaValue = 255 - stickerSource.shadowAlpha
            if (shadowAlphaValue != 0) presets.textShadowAlpha = shadowAlphaValue

            // The cast assumes that any label drawable on a text sticker is a TextLabelDrawable.
            if (stickerSource.labelDrawable != null) {
                val textLabelDrawable = stickerSource.labelDrawable as TextLabelDrawable
                presets.textLabelColor = textLabelDrawable.color
                presets.textLabelType = textLabelDrawable.type
            }
            if (stickerSource.alphaProgress != 0) {
                presets.textAlphaProgress = stickerSource.alphaProgress
            }
            return presets
        }

    /**
     * Hides the keyboard and resets the activity's view-model flags; the viewModel must be a
     * non-null CommonViewModel or `!!` throws.
     */
    fun resetEditState() {
        binding.stickerTextEditText.hideKeyboard()
        val viewModel = (activity?.viewModel as CommonViewModel?)!!
        viewModel.collecting.value = false
        viewModel.loadingVisible.value = true
        viewModel.firstLoad.value = true
    }

    /**
     * Removes the current sticker from the frame when it was created in this session, or when the
     * edit text is null or empty; otherwise the sticker stays.
     */
    fun removeEmptySticker() {
        if (isNewSticker || !(binding.stickerTextEditText.text != null && binding.stickerTextEditText.text!!
                .isNotEmpty())
        ) {
            activity?.stickerFrame!!.removeSticker(textSticker)
        }
    }

    /**
     * Rebuilds a sticker from a draft record. It is added to the frame first and restored in a
     * posted step, so restoreSticker runs only after the add has been handled.
     */
    fun addSticker(record: StickerTextDraftRecord) {
        val textSticker = TextSticker(context)
        textSticker.alignment = Layout.Alignment.ALIGN_CENTER
        textSticker.resizeText()
        textSticker.textCustomBean = record.textCustomBean
        activity?.stickerFrame!!.addSticker(textSticker, 1)
        activity?.stickerFrame!!.post {
            restoreSticker(
                record,
                this,
                textSticker
            )
        }
    }

    /**
     * Restores a saved record. A record without a textCustomBean is treated as deleted: its
     * sticker is removed and the edit state is reset. Otherwise the sticker is added if missing,
     * given its typeface and text, and applyRecord is posted to finish restoring it.
     */
    fun loadSticker(stickerData: StickerTextRecordBean) {
        if (stickerData.textCustomBean == null) {
            activity?.stickerFrame!!.removeSticker(stickerData.sticker)
            resetEditState()
        } else {
            if (!activity?.stickerFrame!!.containsSticker(stickerData.sticker)) {
                activity?.stickerFrame!!.addSticker(stickerData.sticker, 1)
            }
            // A null typeface id clears the typeface. If the font file named by linkName is
            // missing, the sticker's current typeface is left unchanged.
            if (stickerData.textTypefaceId == null) {
                stickerData.sticker.typeface = null
            } else {
                val fontPath =
                    "${context.filesDir}/typefaces/${stickerData.linkName}"
                val file = File(fontPath)
                // Logs the font path and whether the file exists.
                Logger.log("当前贴纸的字体$fontPath ${file.exists()}")
                if (file.exists()) {
                    stickerData.sticker.typeface = Typeface.createFromFile(fontPath)
                }
            }
            stickerData.sticker.text = stickerData.text
            stickerData.sticker.resizeText()

            activity?.stickerFrame!!.invalidate()
            activity?.stickerFrame!!.post {
                applyRecord(
                    stickerData,
                    this
                )
            }
        }
    }

    fun clearBackgrounds() {
        binding.stickerTextImageFour.background = null
        binding.stickerTextImageThree.background = null
        binding.stickerTextImageSix.background = null
        binding.stickerTextImageFive.background = null
    }

    /**
     * Stores the activity and wires everything that depends on it. Tabs One and Two get the
     * refresh and save actions, and the decor view gets the insets listener and the keyboard
     * layout listener.
     */
    fun setImageEditActivity(imageEditActivity: ImageCommonActivity<*, *>) {
        activity = imageEditActivity
        binding.stickerTextImageOne.onClick(
            StickerTextRefreshAction(
                this
            )
        )

        binding.stickerTextImageTwo.onClick(
            StickerTextSaveAction(
                this
            )
        )

        activity?.window?.decorView?.setOnApplyWindowInsetsListener(
            StickerTextInsetsListener(
                this
            )
        )

        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

        colorFragment = TextColorFragment()
        fragments.add(TextInputFragment())
        fragments.add(colorFragment!!)
        typefaceFragment = TextTypefaceFragment()
        fragments.add(typefaceFragment!!)
        styleFragment = TextStyleFragment()
        fragments.add(styleFragment!!)
        val pagerAdapter = ViewPager2FragmentAdapter(
            activity!!,
            fragments
        )
        binding.stickerTextPager.adapter = pagerAdapter
        // A limit equal to the page count keeps all four fragments alive, so each keeps the
        // sticker that setTextSticker hands it.
        binding.stickerTextPager.offscreenPageLimit = fragments.size
        binding.stickerTextPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Swiping is disabled, so the page changes only through the tab clicks and the code.
        binding.stickerTextPager.isUserInputEnabled = false
        binding.stickerTextPager.currentItem = 0

        // Each edit goes through StickerTextWatcher.
        binding.stickerTextEditText.addTextChangedListener(StickerTextWatcher(this))
    }

    /**
     * Puts the typed text on the current sticker and redraws it. The style, colour and typeface
     * tabs are dimmed and disabled while the text is empty.
     */
    fun updateText(text: CharSequence) {
        // With no sticker set, the sticker update is skipped but the tabs are still dimmed or
        // enabled from the text.
        textSticker?.text = text.toString()
        textSticker?.refresh()
        activity?.stickerFrame?.invalidate()
        for (tab in listOf(binding.stickerTextImageThree, binding.stickerTextImageSix, binding.stickerTextImageFive)) {
            tab.alpha = if (text.isEmpty()) 0.2f else 1.0f
            tab.isClickable = text.isNotEmpty()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun activityOf(view: StickerTextView): ImageCommonActivity<*, *> = view.activity!!
        /**
         * Estimates keyboard height as decor height minus visible frame height minus both insets.
         * Example: decor 2400, visible frame 1500, top inset 80, bottom inset 120 gives 700. A
         * hidden panel is ignored.
         */
        private fun adjustForKeyboard(stickerTextView: StickerTextView) {
            if (stickerTextView.getVisibility() == View.GONE) {
                return
            }

            // Height covered by the soft keyboard, excluding the system insets
            val rect = Rect()
            stickerTextView.activity!!.window.decorView.getWindowVisibleDisplayFrame(rect)
            val keyboardHeight =
                (stickerTextView.activity!!.window.decorView.height
                        - (rect.bottom - rect.top) - stickerTextView.topInset) - stickerTextView.bottomInset

            // A result of exactly zero means nothing beyond the insets is covered, so focus is
            // requested again to raise the keyboard.
            if (keyboardHeight == 0) {
                stickerTextView.binding.stickerTextEditText.gainFocus()
            }

            stickerTextView.binding.stickerTextEditText.post(
                StickerHeightRunnable(
                    stickerTextView,
                    keyboardHeight
                )
            )
        }

        /**
         * Applies a draft's typeface and text, then posts StickerTextApplyTask, applyDraftStyle
         * and, for flipped drafts, ViewUpdateRunnable. The posted steps run in that order on the
         * frame's queue.
         */
        fun restoreSticker(
            record: StickerTextDraftRecord,
            stickerTextView: StickerTextView,
            textSticker: TextSticker
        ) {
            if (record.textTypefaceId == null) {
                textSticker.typeface = null
            } else {
                val fontPath =
                    "${stickerTextView.context.filesDir}/typefaces/${record.linkName}"
                val file = File(fontPath)
                Logger.log("当前贴纸的字体$fontPath ${file.exists()}")
                if (file.exists()) {
                    textSticker.typeface = Typeface.createFromFile(fontPath)
                }
            }
            textSticker.text = record.text
            textSticker.resizeText()

            stickerTextView.activity?.stickerFrame!!.invalidate()
            stickerTextView.activity?.stickerFrame!!.post(
                StickerTextApplyTask(
                    textSticker,
                    record,
                    stickerTextView
                )
            )
            stickerTextView.activity?.stickerFrame!!.post {
                applyDraftStyle(
                    record,
                    textSticker,
                    stickerTextView
                )
            }
            if (record.isFlippedHorizontally) {
                stickerTextView.activity?.stickerFrame!!.post(
                    ViewUpdateRunnable(
                        textSticker,
                        stickerTextView,
                        1
                    )
                )
            }
        }

        /**
         * Replaces the sticker's matrix with the saved nine values. The colour preset is posted
         * once more, so it runs after every step already queued by restoreSticker, including the
         * flip runnable.
         */
        private fun applyDraftStyle(
            record: StickerTextDraftRecord,
            textSticker: TextSticker,
            stickerTextView: StickerTextView
        ) {
            val bean = record.textCustomBean

            if (bean != null) {
                stickerTextView.activity!!.stickerFrame.post {
                    stickerTextView.colorFragment?.applyPreset(bean)
                }
            }

            val tempMatrix = Matrix()
            tempMatrix.setValues(record.matrixValues)
            textSticker.matrix.set(tempMatrix)

            stickerTextView.activity!!.stickerFrame.invalidate()
        }

        /**
         * Puts a saved record's spacing, alignment, font link and matrix back on its sticker,
         * makes it the edited sticker, then applies its colour preset.
         */
        private fun applyRecord(record: StickerTextRecordBean, stickerTextView: StickerTextView) {
            // The spacing multiplier is forced to 1.0, so only the saved extra spacing controls
            // line spacing.
            val sticker = record.sticker
            sticker.typefaceId = record.textTypefaceId
            sticker.setLetterSpacing(record.letterSpacing)
            sticker.lineSpacingMultiplier = 1.0f
            sticker.lineSpacingExtra = record.lineSpacing
            sticker.alignment = record.alignment
            sticker.matrix.set(Matrix().apply { setValues(record.matrixValues) })
            sticker.linkName = record.linkName
            // Making it the edited sticker rebuilds stickerRecord from the restored sticker. The
            // preset call then relies on textCustomBean being non-null, as loadSticker checked.
            stickerTextView.setTextSticker(sticker)
            stickerTextView.colorFragment?.applyPreset(record.textCustomBean!!)
        }

        /**
         * Registers the shared layoutListener on the decor view; callers remove it first to avoid
         * duplicate registrations.
         */
        private fun addLayoutListener(stickerTextView: StickerTextView) {
            val decorView = stickerTextView.activity!!.window.decorView
            decorView.viewTreeObserver.addOnGlobalLayoutListener(stickerTextView.layoutListener)
        }

        /**
         * Mirrors the sticker horizontally by scaling x by -1 around its current centre, and sets
         * the flipped flag.
         */
        fun flipSticker(sticker: TextSticker, stickerTextView: StickerTextView) {
            sticker.flippedHorizontally = true
            sticker.matrix.postScale(-1.0f, 1.0f, sticker.getCenterPoint().x, sticker.getCenterPoint().y)
            stickerTextView.activity?.stickerFrame!!.invalidate()
        }
    }

    fun setIsMoveZoom(isMoveZoom: Boolean) {
        this.isMoveZoom = isMoveZoom
    }

    /**
     * A null argument creates a centred blank sticker on the frame, while a non-null one is
     * adopted with its text and matrix. Either way, the colour, typeface and style pages then
     * receive the sticker.
     */
    fun setTextSticker(textSticker: TextSticker?) {
        isNewSticker = textSticker == null
        if (textSticker == null) {
            this.textSticker = TextSticker(context)
            this.textSticker!!.alignment = Layout.Alignment.ALIGN_CENTER
            this.textSticker!!.resizeText()
            activity?.stickerFrame!!.addSticker(this.textSticker!!, 1)
            // In FreePuzzleActivity a new sticker is moved up by 60 dp; at density 3 that is 180
            // px.
            if (activity is FreePuzzleActivity) {
                this.textSticker!!.matrix.postTranslate(
                    0.0f,
                    -60 * Resources.getSystem().displayMetrics.density
                )
                activity?.stickerFrame!!.invalidate()
            }
            binding.stickerTextEditText.setText("")
            stickerRecord = StickerTextRecordBean(this.textSticker!!)
        } else {
            this.textSticker = textSticker
            binding.stickerTextEditText.setText(textSticker.text)
            // Puts the cursor after the last character; this needs the adopted sticker's text to
            // be non-null.
            binding.stickerTextEditText.setSelection(this.textSticker!!.text!!.length)
            // Copies the sticker's current 3x3 matrix into nine floats for the record.
            val matrixValues = FloatArray(9)
            this.textSticker!!.matrix.getValues(matrixValues)
            stickerRecord = StickerTextRecordBean(
                textSticker,
                stickerPresets,
                this.textSticker!!.text,
                this.textSticker!!.fontGroupId,
                this.textSticker!!.fontName,
                this.textSticker!!.getTextRatio(),
                this.textSticker!!.textSize,
                this.textSticker!!.alignment!!,
                matrixValues
            )
        }

        Logger.log("========StickerTextView当前贴纸的字体分组id====" + this.textSticker!!.fontGroupId)

        // firstResume is set before the sticker is handed over, so the colour page sees the flag
        // when it receives the sticker.
        if (colorFragment != null) colorFragment!!.firstResume = true
        if (colorFragment != null) colorFragment!!.setSticker(this.textSticker!!)
        if (typefaceFragment != null) typefaceFragment!!.setSticker(this.textSticker!!)
        if (styleFragment != null) styleFragment!!.setTextSticker(this.textSticker!!)
    }

    /**
     * Created at construction and kept as a single instance, so removeOnGlobalLayoutListener can
     * find the same object that was added.
     */
    private val layoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { adjustForKeyboard(this@StickerTextView) }


    /**
     * 0 is View.VISIBLE. Showing the panel re-arms the keyboard listener, returns to the input
     * page and keeps sticker icons showing. Hiding it drops the keyboard, recycles and hides the
     * colour view and stops forcing icons. Both paths need the activity to be set.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == 0) {
            removeLayoutListener()
            addLayoutListener(this)
            binding.stickerTextEditText.setVisibility(0)
            binding.stickerTextEditText.gainFocus()
            binding.stickerTextPager.currentItem = 0
            activity?.stickerFrame!!.setIsAlwaysShowIcon(true)
            clearBackgrounds()
            binding.stickerTextImageFour.setBackgroundResource(R.drawable.sticker_background_selected)
        } else {
            binding.stickerTextEditText.hideKeyboard()
            activity?.colorView!!.recycleBitmap()
            activity?.colorView!!.setVisibility(8)
            activity?.stickerFrame!!.setIsAlwaysShowIcon(false)
        }

        activity!!.setupStickerIcons(visibility)
    }

    /**
     * Unregisters the keyboard listener; the tab clicks and setVisibility call this before
     * re-adding it, so it is never registered twice.
     */
    private fun removeLayoutListener() {
        val decorView = activity!!.window.decorView
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
