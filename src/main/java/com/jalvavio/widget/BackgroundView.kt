/*
 * Runs a background-editing panel where the user picks a solid color, an image from the gallery,
 * or one of five processed variants of the current bitmap, and reports each choice to the host
 * through the bitmap and color listeners. The current choice lives in shared fields (bgType,
 * bgColor, imageInfo, choosePosition), and getBackgroundRecordBean snapshots them. Hiding the view
 * stores that snapshot in lastRecordBean, cancel restores it through applyRecordBean, and confirm
 * pushes an old/new pair to EditHistory. Hosts should call setBitmap and setImageEditActivity
 * first, because the variant previews are drawn on the activity's lifecycleScope. One
 * GlBitmapEncoder renders every variant, and each set-gain-then-encode pair runs under a lock on
 * that encoder.
 */
package com.jalvavio.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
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
import com.jalvavio.databinding.ItemColorBinding
import com.jalvavio.databinding.ViewBackgroundBinding
import com.jalvavio.dialog.ColorPickerDialog
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageCommonActivity
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.viewmodel.CommonViewModel
import com.jalvavio.widget.color.ColorView
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.base.adapter.HolderRecyclerAdapter
import com.mimeria.net.data.BackgroundBean
import com.mimeria.net.data.BackgroundRecordBean
import com.mimeria.net.data.BackgroundRecordDataBean
import com.mimeria.net.data.ImageInfo

import ads.AnalyticsTracker
import ads.EditHistory
import app.encoder.GlBitmapEncoder
import app.editor2.BackgroundPickerOpener
import app.editor2.BackgroundGalleryOpener
import image.gpu.core.GainParams
import ext.onClick as click
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.image.bitmap.TimeFormatter

class BackgroundView : FrameLayout {
    internal lateinit var binding: ViewBackgroundBinding
    internal var colorView: ColorView? = null
    /**
     * Called with a color int when a palette entry is touched, when a record's color is restored,
     * and when the default white is applied.
     */
    internal lateinit var colorPickerListener: (Int) -> Unit
    internal lateinit var colorPicker: ColorPickerDialog
    internal var chooseColorShowing = false
    internal var imageInfo: ImageInfo? = null
    /**
     * Receives the encoded variant from selectPosition or the decoded gallery image from
     * setChooseImage.
     */
    internal var bgBitmapListener: (Bitmap?) -> Unit = {}
    internal var bitmap: Bitmap? = null
    /**
     * Set to 1 for a color chosen from the palette, 2 for a loaded gallery image and 3 when the
     * picker is opened; trackBackgroundClick reports only 2 or 3.
     */
    var bgType = 0
    internal var activity: ImageCommonActivity<*, *>? = null
    /**
     * Shared pipeline stage of bitmapProcessor; its gain is changed right before every encode, so
     * each variant depends on the gain set immediately before it.
     */
    val radiusAnimator = GainParams(0F)

    /**
     * Snapshot taken whenever the view is hidden or a record is applied; cancel restores it and
     * syncRecordBean diffs against it.
     */
    internal var lastRecordBean: BackgroundRecordBean? = null
    var nowBackgroundRecordBean: BackgroundRecordBean? = null
        private set
    internal var bgColor: Int? = null
    internal var viewModel: CommonViewModel<*>? = null
    /**
     * Index 0..4 of the highlighted variant tile, or null when a color or image is in use;
     * clearBorderWidth reads it to know which border to reset.
     */
    var choosePosition: Int? = null

    internal var chooseColorListener: ((Boolean) -> Unit) = {

    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {

        init()
    }

    private fun init() {
        colorPickerListener = {}
        bgColor = ContextCompat.getColor(context, R.color.color_ffffff)
        bgType = 1
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.view_background,
                this,
                true
            )

        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()

        colorPicker = binding.colorPickerDialog

        // Cancel: restores the snapshot without overwriting it, then hiding the view re-snapshots
        // the restored state in setVisibility.
        binding.imageViewFirst.click {
            applyRecordBean(lastRecordBean, false)
            visibility = GONE
        }
        // Confirm: logs analytics, records an undo entry if anything changed, and hiding then
        // makes the current state the new baseline.
        binding.imageViewFourthThree.click {
            trackBackgroundClick()
            syncRecordBean()
            visibility = GONE
        }

        binding.recyclerView.isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = linearLayoutManager
        // Toggles the color panel and tells the host the new open/closed state.
        binding.imageViewTwo.click {
            chooseColorShowing = !chooseColorShowing
            colorView?.visibility = if (chooseColorShowing) VISIBLE else GONE
            chooseColorListener.invoke(chooseColorShowing)
        }

        // Closes the panel without notifying chooseColorListener, unlike the other close paths.
        binding.imageViewFifth.setOnClickListener {
            colorView?.visibility = GONE
            chooseColorShowing = false
        }
        // Nine fixed palette entries; the adapter position indexes this list directly, so order
        // here is the order shown.
        val list: ArrayList<BackgroundBean> = ArrayList()
        list.add(BackgroundBean(R.color.color_ffffff))
        list.add(BackgroundBean(R.color.color_000000))
        list.add(BackgroundBean(R.color.color_60d394))
        list.add(BackgroundBean(R.color.color_4bc6b9))
        list.add(BackgroundBean(R.color.color_3e92cc))
        list.add(BackgroundBean(R.color.color_ff7b85))
        list.add(BackgroundBean(R.color.color_ff5e78))
        list.add(BackgroundBean(R.color.color_ed3e5c))
        list.add(BackgroundBean(R.color.color_c5172e))


        val colorAdapter: HolderRecyclerAdapter<BackgroundBean, BindingHolder<ItemColorBinding>> =
            ColorAdapter(context, list)
        binding.recyclerView.adapter = colorAdapter
        // Resource ids are resolved to color ints here, so listeners always get an ARGB value
        // rather than an id.
        colorAdapter.setOnItemToucherListener { position ->
            val color = ContextCompat.getColor(context, list[position].color)
            bgType = 1
            applyBgColor(color, true)
            colorPickerListener.invoke(color)
            clearBorderWidth()
        }

        binding.imageViewFourth.click {
            BackgroundGalleryOpener(this).invoke()
            colorView?.visibility = GONE
            chooseColorShowing = false
            chooseColorListener.invoke(false)
        }

        // A tile whose border width equals 1F is treated as already selected and the click is
        // ignored; otherwise the tile index 0..4 is selected.
        binding.imageViewFifthTwo.click {
            if (binding.imageViewFifthTwo.borderWidth == 1F) {
                return@click
            } else {
                selectPosition(0)
            }
        }

        binding.imageViewFifthThree.click {
            if (binding.imageViewFifthThree.borderWidth == 1F) {
                return@click
            } else {
                selectPosition(1)
            }
        }
        binding.imageViewFifthFour.click {
            if (binding.imageViewFifthFour.borderWidth == 1F) {
                return@click
            } else {
                selectPosition(2)
            }
        }
        binding.imageViewFifthFive.click {
            if (binding.imageViewFifthFive.borderWidth == 1F) {
                return@click
            } else {
                selectPosition(3)
            }
        }

        binding.imageViewFourthTwo.click {
            if (binding.imageViewFourthTwo.borderWidth == 1F) {
                return@click
            } else {
                selectPosition(4)
            }
        }

        // Opening the custom picker drops any variant highlight and marks the type as 3 before a
        // color is chosen.
        binding.imageViewSixth.click {
            BackgroundPickerOpener(this).invoke()
            chooseColorShowing = false

            clearBorderWidth()

            bgType = 3
        }

        // Removes the gallery image and falls back to white, hiding this button and
        // imageViewSecond.
        binding.imageViewThird.click {
            setDefaultBackground()
            imageInfo = null
            chooseColorListener.invoke(false)

            binding.imageViewThird.visibility = GONE
            binding.imageViewSecond.visibility = GONE
        }

    }


    /**
     * Captures the full panel state, including the picker's marker positions, so applyRecordBean
     * can later move the markers back.
     */
    internal fun getBackgroundRecordBean() = BackgroundRecordBean().apply {
        this.imageInfo = this@BackgroundView.imageInfo
        this.choosePosition = this@BackgroundView.choosePosition
        this.bgColor = this@BackgroundView.bgColor
        this.vLocationX = colorPicker.getVLocationX()
        this.vLocationY = colorPicker.getVLocationY()
        this.vBarLocationX = colorPicker.getVBarLocationX()
        this.bgType = this@BackgroundView.bgType
    }

    internal fun trackBackgroundClick() {
        // Any non-image type is reported as 3; for example bgType 1 (palette color) logs type 3,
        // while bgType 2 logs type 2.
        val type = if (bgType != 2) 3 else 2
        // Chooses the event prefix by the host activity's type; any other or null activity logs
        // nothing.
        when (activity) {
            is ImageEditActivity -> {
                AnalyticsTracker.logEvent("picture_background_click", type, null); AnalyticsTracker.logValue("picture_background", type)
            }
            is MoreImageEditActivity -> {
                AnalyticsTracker.logEvent("collage_background_click", type, null); AnalyticsTracker.logValue("collage_background", type)
            }
            is FreePuzzleActivity -> {
                AnalyticsTracker.logEvent("freestyle_background_click", type, null); AnalyticsTracker.logValue("freestyle_background", type)
            }
        }
    }

    internal fun syncRecordBean() {
        val next = getBackgroundRecordBean()
        // Relies on BackgroundRecordBean equality, so confirming with no change adds no history
        // entry.
        if (lastRecordBean != next) {
            nowBackgroundRecordBean = next
            EditHistory.add(BackgroundRecordDataBean(lastRecordBean, next))
        }
    }

    /**
     * Restores a saved state: null means default white; otherwise tile, image, color and markers
     * are reapplied in that order. Because the color branch calls clearBorderWidth, a record with
     * both a color and a tile ends with no tile highlighted. With isAddLastBean false, as on
     * cancel, lastRecordBean is left untouched.
     */
    fun applyRecordBean(backgroundRecordBean: BackgroundRecordBean?, isAddLastBean: Boolean = true) {
        nowBackgroundRecordBean = backgroundRecordBean
        backgroundRecordBean?.let { backgroundRecordBean ->
            bgType = backgroundRecordBean.bgType
        } ?: run {
            setDefaultBackground()
        }

        backgroundRecordBean?.let { backgroundRecordBean ->
            backgroundRecordBean.choosePosition?.let {
                selectPosition(it)
            }
            backgroundRecordBean.imageInfo?.let { imageInfo ->
                setChooseImage(imageInfo)
            }
            backgroundRecordBean.bgColor?.let { bgColor ->
                this.bgColor = bgColor
                colorPickerListener.invoke(bgColor)
                clearBorderWidth()
            }
            // A record with neither image nor color means a variant or nothing was chosen, so the
            // previews are rebuilt from the current bitmap and the highlight is kept only if the
            // record has a tile index.
            if (backgroundRecordBean.imageInfo == null && backgroundRecordBean.bgColor == null) {
                binding.imageViewThird.visibility = GONE
                binding.imageViewSecond.visibility = GONE

                showBitmap(bitmap!!, backgroundRecordBean.choosePosition != null)
            }
            colorPicker.moveMarkers(
                backgroundRecordBean.vLocationX,
                backgroundRecordBean.vLocationY,
                backgroundRecordBean.vBarLocationX
            )
        }
        if (isAddLastBean) {
            // A copy is stored so that later changes to the applied record do not alter the
            // baseline.
            lastRecordBean = backgroundRecordBean?.copy()
        }
    }

    /**
     * Resets to white, closes the color panel, tells the host, and drops any tile highlight.
     */
    fun setDefaultBackground() {
        bgColor = ContextCompat.getColor(context, R.color.color_ffffff)
        colorView?.visibility = GONE

        colorPickerListener.invoke(ContextCompat.getColor(context, R.color.color_ffffff))
        clearBorderWidth()
    }

    /**
     * Declared after init() in the source, but property initializers run before the secondary
     * constructor body, so it exists by the time init() runs.
     */
    private val bitmapProcessor = GlBitmapEncoder(context)

    /**
     * Resets only the border of the tile recorded in choosePosition, then forgets the selection;
     * values outside 0..4 just clear the field.
     */
    fun clearBorderWidth() {
        choosePosition?.let {
            when (it) {
                0 -> {
                    binding.imageViewFifthTwo.setBorderWidth(0f)
                }
                1 -> {
                    binding.imageViewFifthThree.setBorderWidth(0f)
                }
                2 -> {
                    binding.imageViewFifthFour.setBorderWidth(0f)
                }
                3 -> {
                    binding.imageViewFifthFive.setBorderWidth(0f)
                }
                4 -> {
                    binding.imageViewFourthTwo.setBorderWidth(0f)
                }
            }
        }
        choosePosition = null
    }

    /**
     * Releases encoder resources and recycles the held bitmap if it has not already been recycled.
     */
    fun releaseBitmap() {
        if (bitmapProcessor != null) {
            bitmapProcessor.release()
        }


        bitmap?.takeIf {
            !it.isRecycled
        }?.let {
            it.recycle()
        }
    }

    /**
     * A null color only clears bgColor; a non-null color also drops the gallery image and, when
     * shouldSetColor is true, moves the picker's color bar.
     */
    fun applyBgColor(color: Int?, shouldSetColor: Boolean = false) {
        bgColor = color
        color?.let {
            imageInfo = null
            if (shouldSetColor) {
                colorPicker.setColorBar(bgColor!!)
            }
        }
    }

    /**
     * Loads the bitmap into the encoder, then renders five previews in sequence at gains 0, 5, 10,
     * 15 and 20 into the five tiles. Encoding runs on Dispatchers.IO inside the lock, so
     * selectPosition on the main thread cannot change the gain between setGain and encode. With no
     * activity set, no previews are drawn and the border is not updated.
     */
    fun showBitmap(bitmap: Bitmap, isShowBorder: Boolean) {
        bitmapProcessor.release()
        bitmapProcessor.bitmap = bitmap
        bitmapProcessor.core.loadBitmap(bitmap, false)
        bitmapProcessor.setPipeline(radiusAnimator)


        // Starts from zero gain so the encoder's state matches the first preview.
        radiusAnimator.setGain(0F)

        activity?.let { activity ->
            activity.lifecycleScope.launch {
                Glide.with(context).load(
                    withContext(Dispatchers.IO) {
                        synchronized(bitmapProcessor) {
                            radiusAnimator.setGain(0F)
                            bitmapProcessor.encode()
                        }
                    }
                ).into(binding.imageViewFifthTwo)


                Glide.with(context).load(
                    withContext(Dispatchers.IO) {
                        synchronized(bitmapProcessor) {
                            radiusAnimator.setGain(5F)
                            bitmapProcessor.encode()
                        }
                    }
                ).into(binding.imageViewFifthThree)



                Glide.with(context).load(
                    withContext(Dispatchers.IO) {
                        synchronized(bitmapProcessor) {
                            radiusAnimator.setGain(10F)
                            bitmapProcessor.encode()
                        }
                    }
                ).into(binding.imageViewFifthFour)


                Glide.with(context).load(
                    withContext(Dispatchers.IO) {
                        synchronized(bitmapProcessor) {
                            radiusAnimator.setGain(15F)
                            bitmapProcessor.encode()
                        }
                    }
                ).into(binding.imageViewFifthFive)


                Glide.with(context).load(
                    withContext(Dispatchers.IO) {
                        synchronized(bitmapProcessor) {
                            radiusAnimator.setGain(20F)
                            bitmapProcessor.encode()
                        }
                    }
                ).into(binding.imageViewFourthTwo)


                // Runs only after all five previews are loaded, so the highlight is reapplied on
                // finished tiles.
                if (isShowBorder) {
                    choosePosition?.let { selectPosition(it) }
                } else {
                    clearBorderWidth()
                }
            }
        }
    }

    /**
     * Selecting a tile closes the color panel, clears color and image, moves the highlight and
     * sends the host the variant for that index. For example, position 3 sets gain 15, encodes
     * synchronously on the calling thread and draws a 1dp border on imageViewFifthFive. Unknown
     * positions only clear the state and store the index.
     */
    fun selectPosition(position: Int) {
        if (colorView?.visibility == VISIBLE) {


            colorView?.visibility = GONE

            chooseColorShowing = false
        }
        bgColor = null
        imageInfo = null

        clearBorderWidth()
        when (position) {
            0 -> {

                // Locking on the encoder keeps this gain/encode pair from interleaving with
                // preview rendering still running on IO.
                bgBitmapListener.invoke(synchronized(bitmapProcessor) {
                    radiusAnimator.setGain(0F)
                    bitmapProcessor.encode()
                })

                binding.imageViewFifthTwo.setBorderColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_1988e8
                    )
                )
                binding.imageViewFifthTwo.setBorderWidth(1 * Resources.getSystem().displayMetrics.density)
            }
            1 -> {

                bgBitmapListener.invoke(synchronized(bitmapProcessor) {
                    radiusAnimator.setGain(5F)
                    bitmapProcessor.encode()
                })

                binding.imageViewFifthThree.setBorderColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_1988e8
                    )
                )
                binding.imageViewFifthThree.setBorderWidth(1 * Resources.getSystem().displayMetrics.density)
            }
            2 -> {

                bgBitmapListener.invoke(synchronized(bitmapProcessor) {
                    radiusAnimator.setGain(10F)
                    bitmapProcessor.encode()
                })

                binding.imageViewFifthFour.setBorderColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_1988e8
                    )
                )
                binding.imageViewFifthFour.setBorderWidth(1 * Resources.getSystem().displayMetrics.density)
            }
            3 -> {

                bgBitmapListener.invoke(synchronized(bitmapProcessor) {
                    radiusAnimator.setGain(15F)
                    bitmapProcessor.encode()
                })

                binding.imageViewFifthFive.setBorderColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_1988e8
                    )
                )
                binding.imageViewFifthFive.setBorderWidth(1 * Resources.getSystem().displayMetrics.density)
            }
            4 -> {

                bgBitmapListener.invoke(synchronized(bitmapProcessor) {
                    radiusAnimator.setGain(20F)
                    bitmapProcessor.encode()
                })

                binding.imageViewFourthTwo.setBorderColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_1988e8
                    )
                )
                binding.imageViewFourthTwo.setBorderWidth(1 * Resources.getSystem().displayMetrics.density)
            }
        }
        // Stored last, because clearBorderWidth above sets choosePosition to null.
        choosePosition = position
    }

    /**
     * Any touch closes the color panel; returning false leaves the event unconsumed, so later
     * events of that gesture are not delivered here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (colorView?.visibility == VISIBLE) {

            colorView?.visibility = GONE
        }
        return false
    }


    /**
     * Recycles the previous bitmap before taking ownership of the new one, then rebuilds the
     * previews with no tile highlighted.
     */
    fun setBitmap(bitmap: Bitmap) {

        this.bitmap?.takeIf {
            !it.isRecycled
        }?.let {
            it.recycle()
        }
        this.bitmap = bitmap
        showBitmap(bitmap, false)
    }

    fun setChooseColorListener(onChooseColorListener: (Boolean) -> Unit) {
        chooseColorListener = onChooseColorListener
    }

    /**
     * Loads the image as a bitmap through Glide's submit(); on failure a hint string is shown. On
     * success the type becomes 2, the click is tracked, and the UI updates run on the activity's
     * scope.
     */
    fun setChooseImage(imageInfo: ImageInfo) {

        Glide.with(this).asBitmap().load(imageInfo.uri).listener(object :
            RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                TimeFormatter.show(resources.getString(R.string.image_hint))
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {

                // resource is non-null by its declared type, so the fallback branch does not run
                // with this signature.
                val bitmap = resource ?: run {

                    TimeFormatter.show(resources.getString(R.string.image_hint))
                    return@run null
                }
                bitmap?.let { bitmap ->

                    Logger.debug("==========更换成功======")

                    bgType = 2
                    trackBackgroundClick()

                    // imageInfo is assigned inside the launched block, so a snapshot taken before
                    // it runs does not yet include the new image.
                    activity?.let { activity ->
                        activity.lifecycleScope.launch {
                            clearBorderWidth()
                            bgBitmapListener.invoke(bitmap)
                            binding.imageViewThird.visibility = VISIBLE
                            this@BackgroundView.imageInfo = imageInfo
                        }
                    }
                }


                // Returning false lets Glide finish the request normally.
                return false
            }
        }).submit()
    }

    fun setColoView(colorView: ColorView) {
        this.colorView = colorView
    }

    /**
     * The activity selects the analytics event names and supplies the lifecycleScope used for
     * previews and image updates.
     */
    fun setImageEditActivity(imageEditActivity: ImageCommonActivity<*, *>) {
        activity = imageEditActivity
    }

    fun setOnBgBitmapListener(onBgBitmapListener: (Bitmap?) -> Unit) {
        bgBitmapListener = onBgBitmapListener
    }

    fun setOnColorPickerListener(onColorPickerListener: (Int) -> Unit) {
        colorPickerListener = onColorPickerListener
    }

    fun setViewModel(viewModel: CommonViewModel<*>) {
        this.viewModel = viewModel
    }

    /**
     * Every hide, whether by cancel, confirm or the host, closes the color panel flag and
     * snapshots the current state as the new baseline.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != VISIBLE) {
            chooseColorShowing = false

            lastRecordBean = getBackgroundRecordBean()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
