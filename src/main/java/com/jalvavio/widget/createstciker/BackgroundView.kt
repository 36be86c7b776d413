/*
 * Runs the background panel: a row of colour swatches, a gallery image chooser, and five
 * thumbnails of the current bitmap, each encoded by one GlBitmapEncoder at a different gain.
 * Selecting a thumbnail drops the colour; a loaded image drops the colour and the thumbnail
 * highlight; a non-null colour drops the image. Results go out through onColorPickerListener and
 * onBgBitmapListener, and the activity set through setImageEditActivity supplies the
 * lifecycleScope for all async work. backgroundRecordBean snapshots the state,
 * saveBackgroundRecord pushes a before/after pair to EditHistory when it differs from
 * lastSavedBean, and applyBackgroundRecord restores one.
 */
package com.jalvavio.widget.createstciker

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalvavio.R
import com.jalvavio.adapter.ColorAdapter
import com.jalvavio.databinding.ViewBackgroundBinding
import com.jalvavio.dialog.ColorPickerDialog
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.widget.color.ColorView
import com.mimeria.net.data.BackgroundBean
import com.mimeria.net.data.BackgroundRecordBean
import com.mimeria.net.data.BackgroundRecordDataBean
import com.mimeria.net.data.ImageInfo

import ads.AnalyticsTracker
import ads.EditHistory
import ext.onClick as setClickAction
import app.editor.ClickActionListener
import image.gpu.core.GainParams
import app.encoder.GlBitmapEncoder
import logging.Logger
import app.sticker2.BackgroundCancelAction
import app.sticker2.BackgroundConfirmAction
import app.sticker2.BackgroundHideAction
import app.sticker2.BackgroundOptionFourClick
import app.sticker2.BackgroundOptionOneClick
import app.sticker2.BackgroundOptionThreeClick
import app.sticker2.BackgroundOptionTwoClick
import app.sticker2.BackgroundOptionZeroClick
import app.sticker2.BackgroundToggleAction
import app.sticker2.ColorItemClickListener
import app.sticker2.ColorPickerOpenAction
import app.sticker2.PictureChooserOpenAction
import app.image.bitmap.TimeFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackgroundView(
    context: Context,
    attrs: AttributeSet?,
) :
    FrameLayout(context, attrs, 0) {
    /**
     * Supplies the lifecycleScope for showBitmap and setChooseImage; while it is null, their
     * coroutine work is skipped entirely.
     */
    internal var imageEditActivity: CreateStickerActivity? = null
    /**
     * Receives the colour to paint: the default colour on reset, a record's colour on restore, and
     * Color.TRANSPARENT once a gallery image loads.
     */
    internal var onColorPickerListener: (Int) -> Unit = {}
    internal var chooseColorListener: (Boolean) -> Unit = {}

    /**
     * Cleared when a thumbnail selection hides colorView and whenever this panel stops being
     * visible.
     */
    internal var colorBarVisible = false

    internal var colorView: ColorView? = null

    companion object {
        /**
         * Gain used for the first thumbnail, position 0.
         */
        const val ZERO_VALUE = 0
    }

    constructor(context: Context) : this(context, null)

    /**
     * One shared gain filter whose gain is switched right before every encode, so each
     * setGain/encode pair must hold the backgroundProcessor lock or it can pick up another
     * thumbnail's gain.
     */
    private val borderWidth = GainParams(0f)
    /**
     * Holds the current background bitmap and also serves as the lock object for every
     * setGain/encode pair.
     */
    var backgroundProcessor = GlBitmapEncoder(context)

    /**
     * Last bitmap passed to setBitmap; setBitmap recycles it when it is replaced, and
     * applyBackgroundRecord dereferences it with !! for records that hold neither an image nor a
     * colour.
     */
    var backgroundBitmap: Bitmap? = null
    internal var onBgBitmapListener: (Bitmap?) -> Unit = {}

    /**
     * Index 0 to 4 of the highlighted thumbnail, or null when none is highlighted;
     * clearBorderWidths always resets it to null, and selectChoosePosition sets it as its last
     * step.
     */
    var choosePosition: Int? = null
        internal set

    // Snapshot of the last stored state, compared against the current one before adding a history record
    internal var lastSavedBean: BackgroundRecordBean? = null
    /**
     * Record most recently saved or applied; it stays unchanged when saveBackgroundRecord finds no
     * difference.
     */
    var nowBackgroundRecordBean: BackgroundRecordBean? = null
        private set

    internal var imageInfo: ImageInfo? = null
    /**
     * Null while an image or a thumbnail is the background; both selectChoosePosition and
     * setChooseImage set it to null.
     */
    internal var bgColor: Int? = null

    internal lateinit var colorPickerDialog: ColorPickerDialog

    /**
     * Starts at 1 and becomes 2 once a gallery image loads; applyBackgroundRecord copies it from
     * the record it restores.
     */
    var bgType = 1
    internal lateinit var binding: ViewBackgroundBinding

    init {
        bgColor = ContextCompat.getColor(context, R.color.backgroundColor)
        bgType = 1

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_background, this, true)
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
        colorPickerDialog = binding.colorPickerDialog

        binding.imageViewFirst.setClickAction(BackgroundCancelAction(this))

        //完成
        binding.imageViewFourthThree.setClickAction(BackgroundConfirmAction(this))

        //背景颜色
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        binding.imageViewTwo.setClickAction(BackgroundToggleAction(this))

        binding.imageViewFifth.setOnClickListener(ClickActionListener(this, 1))


        // Nine fixed swatches. ColorItemClickListener gets this same list instance, so adding or
        // reordering entries here changes what both the adapter and the listener see.
        val backgroundColors = arrayListOf<BackgroundBean>().apply {
            add(BackgroundBean(R.color.white))
            add(BackgroundBean(R.color.black))
            add(BackgroundBean(R.color.gray))
            add(BackgroundBean(R.color.green))
            add(BackgroundBean(R.color.yellow))
            add(BackgroundBean(R.color.pink_FF8AB7))
            add(BackgroundBean(R.color.blue_008CFF))
            add(BackgroundBean(R.color.orange_F54D07))
            add(BackgroundBean(R.color.green_68D1AD))
        }

        val backgroundAdapter = ColorAdapter(context, backgroundColors)
        binding.recyclerView.adapter = backgroundAdapter
        backgroundAdapter.setOnItemToucherListener(ColorItemClickListener(this, backgroundColors))

        //背景图库
        binding.imageViewFourth.setClickAction(PictureChooserOpenAction(this))

        // These five views, in this order, are positions 0 to 4 in clearBorderWidths and
        // selectChoosePosition, and they show gains 0, 5, 10, 15 and 20 from showBitmap.
        binding.imageViewFifthTwo.setClickAction(BackgroundOptionZeroClick(this))

        binding.imageViewFifthThree.setClickAction(BackgroundOptionOneClick(this))

        binding.imageViewFifthFour.setClickAction(BackgroundOptionTwoClick(this))

        binding.imageViewFifthFive.setClickAction(BackgroundOptionThreeClick(this))

        binding.imageViewFourthTwo.setClickAction(BackgroundOptionFourClick(this))

        //笔 事件
        binding.imageViewSixth.setClickAction(ColorPickerOpenAction(this))
        //隐藏
        binding.imageViewThird.setClickAction(BackgroundHideAction(this))
    }

    /**
     * Builds a fresh snapshot on every read, so saveBackgroundRecord compares two instances with
     * equals; the marker positions are read from colorPickerDialog.
     */
    internal val backgroundRecordBean: BackgroundRecordBean
        get() = (BackgroundRecordBean()).apply {
            imageInfo = this@BackgroundView.imageInfo
            choosePosition = this@BackgroundView.choosePosition
            bgColor = this@BackgroundView.bgColor
            vLocationX = colorPickerDialog.getVLocationX()
            vLocationY = colorPickerDialog.getVLocationY()
            vBarLocationX = colorPickerDialog.getVBarLocationX()
        }

    /**
     * Example: with lastSavedBean null, the non-null snapshot is unequal, so the pair (null,
     * current) is added. lastSavedBean itself is not updated here; it changes only in
     * applyBackgroundRecord and setVisibility.
     */
    fun saveBackgroundRecord() {
        val currentBean = backgroundRecordBean
        if (lastSavedBean != currentBean) {
            nowBackgroundRecordBean = currentBean
            EditHistory.addRecord(BackgroundRecordDataBean(lastSavedBean, currentBean))
        }
    }

    /**
     * A null record resets to the default colour. Otherwise the record's thumbnail, image and
     * colour are re-applied in that order, so a stored colour ends with no thumbnail highlighted,
     * because clearBorderWidths runs after selectChoosePosition. With skipRecord true, the
     * restored state becomes the baseline for saveBackgroundRecord.
     */
    fun applyBackgroundRecord(backgroundRecord: BackgroundRecordBean?, skipRecord: Boolean = true) {
        nowBackgroundRecordBean = backgroundRecord
        backgroundRecord?.apply {
            this@BackgroundView.bgType = this.bgType
        }
        if (backgroundRecord == null) {
            resetBackground()
        }

        backgroundRecord?.apply {
            // Inside apply, choosePosition, imageInfo and bgColor resolve to the record's own
            // properties, not this view's.
            choosePosition?.let { selectChoosePosition(it) }
            imageInfo?.let { info ->
                setChooseImage(info)
            }

            bgColor?.let { color ->
                this@BackgroundView.bgColor = color
                onColorPickerListener.invoke(color)
                clearBorderWidths()
            }

            // With neither an image nor a colour, the plain background bitmap is redrawn, keeping
            // a highlight only if the record stored a thumbnail; backgroundBitmap must already
            // have been set through setBitmap.
            if (this.imageInfo == null && bgColor == null) {
                binding.imageViewThird.visibility = View.GONE
                binding.imageViewSecond.visibility = View.GONE

                showBitmap(backgroundBitmap!!, this.choosePosition != null)
            }

            // Markers move last, so the colour picker matches the record whichever branch ran.
            colorPickerDialog.moveMarkers(vLocationX, vLocationY, vBarLocationX)
        }
        if (skipRecord) {
            // A null record leaves a null baseline, so the next saveBackgroundRecord always adds a
            // record.
            lastSavedBean = backgroundRecord?.copy()
        }
    }

    /**
     * Resets only the colour side; imageInfo and backgroundBitmap are left as they are.
     */
    fun resetBackground() {
        bgColor = ContextCompat.getColor(context, R.color.backgroundColor)
        colorView?.visibility = View.GONE
        onColorPickerListener.invoke(ContextCompat.getColor(context, R.color.backgroundColor))
        clearBorderWidths()

    }

    /**
     * Only the border of the currently chosen thumbnail is zeroed; a null or out-of-range
     * choosePosition changes no border, but choosePosition still ends as null.
     */
    fun clearBorderWidths() {
        when (choosePosition) {
            0 -> {
                binding.imageViewFifthTwo.borderWidth = 0f
            }

            1 -> {
                binding.imageViewFifthThree.borderWidth = 0f
            }

            2 -> {
                binding.imageViewFifthFour.borderWidth = 0f
            }

            3 -> {
                binding.imageViewFifthFive.borderWidth = 0f
            }

            4 -> {
                binding.imageViewFourthTwo.borderWidth = 0f
            }

        }
        choosePosition = null
    }

    /**
     * A null colour only clears bgColor. A non-null colour also drops imageInfo, and when it comes
     * from a colour click it moves the colour bar to that colour.
     */
    fun setBgColor(integer: Int?, isFromColorClick: Boolean) {
        bgColor = integer
        bgColor?.let {
            imageInfo = null
            if (isFromColorClick) {
                colorPickerDialog.setColorBar(bgColor!!)
            }
        }
    }

    /**
     * Rebuilds the encoder around bitmapFile, with the gain filter as its only pipeline stage,
     * then renders the five thumbnails.
     */
    fun showBitmap(bitmapFile: Bitmap, isShowBorder: Boolean) {
        backgroundProcessor.release()
        backgroundProcessor.bitmap = bitmapFile
        backgroundProcessor.core.loadBitmap(bitmapFile, false)
        backgroundProcessor.setPipeline(borderWidth)

        borderWidth.setGain(ZERO_VALUE.toFloat())
        // Each preview sets its gain and encodes under the processor's lock, so a thumbnail tap
        // meanwhile cannot change the gain mid-encode: 0, 5, 10, 15, then 20.
        // Nothing runs if no activity has been set.
        imageEditActivity?.lifecycleScope?.launch {
            //原图
            Glide.with(context)
                .load(withContext(Dispatchers.IO) { synchronized(backgroundProcessor) { borderWidth.setGain(ZERO_VALUE.toFloat()); backgroundProcessor.encode() } })
                .into(binding.imageViewFifthTwo)

            // As with the preview above, withContext suspends until the encode returns, so the
            // five encodes run strictly one after another and never in parallel.
            Glide.with(context)
                .load(withContext(Dispatchers.IO) { synchronized(backgroundProcessor) { borderWidth.setGain(5f); backgroundProcessor.encode() } })
                .into(binding.imageViewFifthThree)

            Glide.with(context)
                .load(withContext(Dispatchers.IO) { synchronized(backgroundProcessor) { borderWidth.setGain(10f); backgroundProcessor.encode() } })
                .into(binding.imageViewFifthFour)

            Glide.with(context)
                .load(withContext(Dispatchers.IO) { synchronized(backgroundProcessor) { borderWidth.setGain(15f); backgroundProcessor.encode() } })
                .into(binding.imageViewFifthFive)

            Glide.with(context)
                .load(withContext(Dispatchers.IO) { synchronized(backgroundProcessor) { borderWidth.setGain(20f); backgroundProcessor.encode() } })
                .into(binding.imageViewFourthTwo)

            // This runs only after all previews are queued. With isShowBorder true, the chosen
            // thumbnail, if still chosen, is selected again.
            if (isShowBorder) {
                choosePosition?.let { selectChoosePosition(it) }
            } else {
                clearBorderWidths()
            }
        }
    }

    /**
     * Highlights the thumbnail at index and immediately sends the matching encode to
     * onBgBitmapListener. That encode runs on the caller's thread and waits on the same lock as
     * showBitmap's previews, so a tap during preview rendering blocks until the current encode
     * finishes. Example: index 2 encodes at gain 10 and gives imageViewFifthFour a 1 dp border,
     * which is 3 px at density 3.
     */
    fun selectChoosePosition(index: Int) {
        if (colorView?.isVisible == true) {
            colorView?.visibility = View.GONE
            this.colorBarVisible = false
        }

        bgColor = null
        // Removes the previous highlight before drawing the new one; because this sets
        // choosePosition to null, it is set again only at the end.
        clearBorderWidths()
        when (index) {
            0 -> {
                onBgBitmapListener.invoke(synchronized(backgroundProcessor) { borderWidth.setGain(ZERO_VALUE.toFloat()); backgroundProcessor.encode() })

                binding.imageViewFifthTwo.borderColor =
                    ContextCompat.getColor(context, R.color.mainColor)
                binding.imageViewFifthTwo.borderWidth =
                    1 * Resources.getSystem().displayMetrics.density
            }

            1 -> {
                onBgBitmapListener.invoke(synchronized(backgroundProcessor) { borderWidth.setGain(5f); backgroundProcessor.encode() })

                binding.imageViewFifthThree.borderColor =
                    ContextCompat.getColor(context, R.color.mainColor)
                binding.imageViewFifthThree.borderWidth =
                    1 * Resources.getSystem().displayMetrics.density
            }

            2 -> {
                onBgBitmapListener.invoke(synchronized(backgroundProcessor) { borderWidth.setGain(10f); backgroundProcessor.encode() })

                binding.imageViewFifthFour.borderColor =
                    ContextCompat.getColor(context, R.color.mainColor)
                binding.imageViewFifthFour.borderWidth =
                    1 * Resources.getSystem().displayMetrics.density
            }

            3 -> {
                onBgBitmapListener.invoke(synchronized(backgroundProcessor) { borderWidth.setGain(15f); backgroundProcessor.encode() })

                binding.imageViewFifthFive.borderColor =
                    ContextCompat.getColor(context, R.color.mainColor)
                binding.imageViewFifthFive.borderWidth =
                    1 * Resources.getSystem().displayMetrics.density
            }

            4 -> {
                onBgBitmapListener.invoke(synchronized(backgroundProcessor) { borderWidth.setGain(20f); backgroundProcessor.encode() })

                binding.imageViewFourthTwo.borderColor =
                    ContextCompat.getColor(context, R.color.mainColor)
                binding.imageViewFourthTwo.borderWidth =
                    1 * Resources.getSystem().displayMetrics.density
            }
        }
        // An index outside 0 to 4 encodes nothing and draws no border, but it is still stored.
        choosePosition = index
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (colorView?.isVisible == true) {
            colorView?.visibility = View.GONE
        }
        return false
    }

    /**
     * Recycles the previous bitmap before the swap, so callers must not keep using it. The new
     * bitmap is shown without a highlight, and once the previews finish, choosePosition is
     * cleared.
     */
    fun setBitmap(bitmap: Bitmap) {
        if (backgroundBitmap != null && !backgroundBitmap!!.isRecycled) {
            backgroundBitmap!!.recycle()
        }
        this.backgroundBitmap = bitmap
        showBitmap(bitmap, false)
    }

    fun setChooseColorListener(onChooseColorListener: (Boolean) -> Unit) {
        chooseColorListener = onChooseColorListener
    }

    /**
     * 设置本地图
     */
    fun setChooseImage(imageInfo: ImageInfo) {
        // submit() has no view target, so the loaded bitmap reaches this panel only through the
        // listener callbacks.
        Glide.with(this).asBitmap().load(imageInfo.uri).listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean,
            ): Boolean {
                TimeFormatter.showMessage(resources.getString(R.string.image_hint))
                // Returning false lets Glide go on with its normal failure handling after the
                // message is shown.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                if (resource == null) {
                    TimeFormatter.showMessage(resources.getString(R.string.image_hint))
                } else {
                    Logger.log("==========更换成功======")
                    bgType = 2
                    AnalyticsTracker.logEvent(
                        "my_sticker_background_click",
                        "my_sticker_background"
                    )

                    // The image is applied on the activity scope; without an activity, a
                    // successful load changes nothing beyond bgType and the logged event.
                    imageEditActivity?.lifecycleScope?.launch {
                        withContext(Dispatchers.Main) {
                            onBgBitmapListener.invoke(
                                resource
                            )
                        }
                        this@BackgroundView.imageInfo = imageInfo
                        // Clears the colour; with a null argument, setBgColor leaves the imageInfo
                        // just assigned intact.
                        setBgColor(null, false)

                        // Sends Color.TRANSPARENT to the colour listener in place of a solid
                        // colour.
                        onColorPickerListener.invoke(Color.TRANSPARENT)
                        clearBorderWidths()
                    }

                }
                return false
            }
        }).submit()
    }

    fun setColoView(colorView: ColorView) {
        this.colorView = colorView
    }

    fun setImageEditActivity(imageEditActivity: CreateStickerActivity) {
        this.imageEditActivity = imageEditActivity
    }

    fun setOnBgBitmapListener(onBgBitmapListener: (Bitmap?) -> Unit) {
        this.onBgBitmapListener = onBgBitmapListener
    }

    fun setOnColorPickerListener(onColorPickerListener: (Int) -> Unit) {
        this.onColorPickerListener = onColorPickerListener
    }

    /**
     * Any state other than VISIBLE, INVISIBLE included, takes a fresh snapshot as the baseline, so
     * the next saveBackgroundRecord compares against the state at the moment the panel was hidden.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != VISIBLE) {
            colorBarVisible = false
            lastSavedBean = backgroundRecordBean
        }
    }
}
