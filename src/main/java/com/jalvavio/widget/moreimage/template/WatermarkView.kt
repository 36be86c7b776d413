/*
 * Runs a watermark picker panel for a TemplateEditActivity, switching the activity's sticker view
 * and its default-watermark layout between three modes kept in type: "default", "custom" and
 * "close". setImageEditActivity must run before any button press or visibility change, because
 * most paths dereference activity with !!. It restores a custom image URI saved in MMKV and
 * listens on LiveEventBus for newly picked images, loading each with Glide into the shared bitmap
 * field; applyCustomSticker turns that bitmap into a new DrawableSticker2. Showing the panel
 * snapshots the current mode into lastRecord, and commitWatermark replays it through applyRecord,
 * which also saves custom URIs and reapplies alpha and matrix once the image loads.
 */
package com.jalvavio.widget.moreimage.template

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner

import ext.onClick as bind
import app.filter.adjust.WatermarkPictureAction
import app.sticker.DrawableSticker2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.data.WatermarkRecordBean
import com.jalvavio.databinding.ViewWatermarkBinding
import com.jalvavio.view.TemplateEditActivity
import com.tencent.mmkv.MMKV
import com.mimeria.net.data.ImageInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WatermarkView : FrameLayout {
    /**
     * Assigned once in the two-argument constructor, which both constructors reach.
     */
    internal lateinit var binding: ViewWatermarkBinding
    internal var activity: TemplateEditActivity? = null
    /**
     * Holds "default", "custom" or "close"; it decides which fields a WatermarkRecordBean gets
     * when the state is recorded.
     */
    internal var type = "default"
    /**
     * String form of the custom image source; applyRecord saves it to MMKV under
     * "customWatermarkUri", and setImageEditActivity reads it back from there.
     */
    var mUri: String? = null
    var nowWatermarkRecordBean: WatermarkRecordBean? = null
        internal set
    /**
     * Snapshot taken in setVisibility when the panel becomes visible, unless the activity's
     * needsRefresh flag was set.
     */
    internal var lastRecord: WatermarkRecordBean? = null
    /**
     * Last image Glide delivered, or null after a failed load; applyCustomSticker copies it rather
     * than using it directly.
     */
    private var bitmap: Bitmap? = null
    /**
     * The sticker most recently added by applyCustomSticker; recording a "custom" state reads its
     * matrix and alpha with !!, so it must be set while type is "custom".
     */
    internal var sticker: DrawableSticker2? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_watermark, this, true
        )
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()

        // Each control is wired through bind; ivCustom gets a WatermarkPictureAction holding this
        // view, and the others get lambdas.
        binding.ivCancel.bind { commitWatermark() }
        binding.ivSave.bind {
            activity?.viewModel?.apply {
                searching.value = false
                loadingVisible.value = true
                firstLoad.value = true
            }
        }
        binding.ivClear.bind { closeWatermark() }
        binding.rlCustomImage.bind { applyCustomSticker() }
        binding.ivCustom.bind(WatermarkPictureAction(this))
        binding.ivDefault.bind { setDefaultWatermark() }
    }

    fun commitWatermark() {
        // Records the current state: for "custom" it stores the URI, the nine sticker matrix
        // values and the sticker alpha; for any other type it stores null, null and 255.
        val watermarkRecordBean = WatermarkRecordBean(
            type,
            if (type == "custom") mUri else null,
            if (type == "custom") sticker!!.matrix.let {
                // Matrix.getValues writes the 3x3 matrix into the nine-element array, and run
                // hands that array back as the value.
                FloatArray(9).run {
                    it.getValues(this)
                    this
                }
            } else {
                null
            },
            if (type == "custom") sticker!!.getAlpha() else 255
        )
        // Restore the state captured when the panel was shown if it has changed since
        if (lastRecord != watermarkRecordBean) applyRecord(this.lastRecord!!)
        // Same view-model flags as the save button, so cancelling and saving end the same way
        // after any restore.
        activity?.viewModel?.apply {
            searching.value = false
            loadingVisible.value = true
            firstLoad.value = true
        }
    }

    fun closeWatermark() {
        // Closing locks the existing stickers rather than clearing them, hides the default
        // watermark, highlights the clear button and marks effectsChanged true.
        activity!!.binding.stickerView2.lockStickers()
        activity!!.binding.root.findViewById<View>(R.id.cl_default_watermark).visibility = View.GONE
        resetBackgrounds()
        binding.ivClear.setBackgroundResource(R.drawable.border_mrok_white_enable)
        activity!!.viewModel.effectsChanged.value = true
        type = "close"
    }

    fun setDefaultWatermark() {
        resetBackgrounds()
        // Default mode removes every sticker, shows the default watermark layout and sets
        // effectsChanged back to false.
        activity!!.binding.stickerView2.clearStickers()
        binding.ivDefault.setBackgroundResource(R.drawable.border_mrok_white_enable)
        activity!!.binding.root.findViewById<View>(R.id.cl_default_watermark).visibility = View.VISIBLE
        activity!!.viewModel.effectsChanged.value = false
        type = "default"
    }

    /**
     * Replays a saved record: it sets nowWatermarkRecordBean and mUri first, then enters the mode
     * through the same method a button press would use.
     */
    fun applyRecord(watermarkRecordBean: WatermarkRecordBean) {
        nowWatermarkRecordBean = watermarkRecordBean
        mUri = watermarkRecordBean.uri
        when (watermarkRecordBean.type) {
            "default" -> {
                setDefaultWatermark()
            }

            "custom" -> {
                binding.rlCustomImage.visibility = View.VISIBLE

                // Saves the URI before the null check below, so a custom record without a URI
                // still overwrites the saved value.
                MMKV.defaultMMKV()!!.encode("customWatermarkUri", mUri)

                (watermarkRecordBean.uri
                    ?: return).run {
                    // preload fetches the image without a target view, capped by override at 1080
                    // by 1080, and the listener receives the decoded bitmap.
                    Glide.with(context).asBitmap().load(this)
                        .override(1080, 1080)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Even on failure the sticker is rebuilt, with a null bitmap, so
                                // the saved alpha and matrix are still put back.
                                bitmap = null
                                // Work runs in the activity's lifecycleScope on Main, so it is
                                // skipped when activity is null and cancelled when that lifecycle
                                // ends.
                                activity?.lifecycleScope?.launch(Dispatchers.Main) {
                                    binding.watermarkImage.setImageBitmap(bitmap)
                                    applyCustomSticker()
                                    // currentSticker here is the sticker that applyCustomSticker
                                    // has just added.
                                    activity!!.binding.stickerView2.currentSticker!!.setAlpha(
                                        watermarkRecordBean.alpha
                                    )
                                    activity!!.binding.stickerView2.currentSticker!!.matrix.apply {
                                        val matrix = Matrix()
                                        // setValues loads the nine saved values, and set copies
                                        // them into the sticker's own matrix in place.
                                        matrix.setValues(watermarkRecordBean.matrixArray)
                                        this.set(matrix)
                                    }
                                    activity!!.binding.stickerView2.invalidate()

                                }
                                // Returning false leaves Glide to finish the request with its
                                // normal handling.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                bitmap = resource
                                activity?.lifecycleScope?.launch(Dispatchers.Main) {
                                    binding.watermarkImage.setImageBitmap(bitmap)
                                    applyCustomSticker()
                                    activity!!.binding.stickerView2.currentSticker!!.setAlpha(
                                        watermarkRecordBean.alpha
                                    )
                                    activity!!.binding.stickerView2.currentSticker!!.matrix.apply {
                                        val matrix = Matrix()
                                        matrix.setValues(watermarkRecordBean.matrixArray)
                                        this.set(matrix)
                                    }
                                    activity!!.binding.stickerView2.invalidate()

                                }
                                return false
                            }
                        }).preload()

                }
            }

            "close" -> {
                closeWatermark()
            }
        }
    }

    /**
     * Puts all four option views back to the unselected border; each caller then highlights the
     * one option it picks.
     */
    fun resetBackgrounds() {
        binding.ivClear.setBackgroundResource(R.drawable.border_mrok_white)
        binding.ivCustom.setBackgroundResource(R.drawable.border_mrok_white)
        binding.ivDefault.setBackgroundResource(R.drawable.border_mrok_white)
        binding.rlCustomImage.setBackgroundResource(R.drawable.border_mrok_white)
    }

    /**
     * Switches to custom mode: it hides the default layout, clears existing stickers and adds one
     * new sticker built from bitmap.
     */
    internal fun applyCustomSticker() {
        resetBackgrounds()
        binding.rlCustomImage.setBackgroundResource(R.drawable.border_mrok_white_enable)
        activity!!.viewModel.effectsChanged.value = true
        activity!!.binding.root.findViewById<View>(R.id.cl_default_watermark).visibility = View.GONE
        activity!!.binding.stickerView2.clearStickers()
        // The bitmap is copied as an immutable ARGB_8888 bitmap so the sticker does not share the
        // one Glide loaded; if bitmap is null, the drawable simply has no bitmap.
        sticker = DrawableSticker2(
            BitmapDrawable(
                resources,
                bitmap?.copy(Bitmap.Config.ARGB_8888, false)
            ).apply {
                setAntiAlias(true)
                isFilterBitmap = true
            },
            null
        )
        activity!!.binding.stickerView2.addSticker(
            sticker!!,
            32
        )
        type = "custom"
    }

    /**
     * Stores the activity, subscribes to picked images and restores the last saved custom image
     * preview.
     */
    fun setImageEditActivity(imageEditActivity: TemplateEditActivity) {
        activity = imageEditActivity
        // The observer is bound to the activity's lifecycle; each picked ImageInfo drops the old
        // sticker, updates mUri and loads the image at full size through BitmapLoadListener.
        LiveEventBus.get("imageInfoWatermark", ImageInfo::class.java)
            .observe(imageEditActivity) {
                sticker = null
                mUri = it.uri.toString()
                Glide.with(context).asBitmap().load(it.uri)
                    .listener(BitmapLoadListener(this, imageEditActivity))
                    .preload()
            }
        // The restore path only fills bitmap and the preview and shows the custom image row; it
        // neither adds a sticker nor changes type.
        MMKV.defaultMMKV()!!.decodeString("customWatermarkUri")?.also {
            mUri = it
            Glide.with(context).asBitmap().load(it)
                .override(1080, 1080)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        bitmap = null
                        imageEditActivity.lifecycleScope.launch(Dispatchers.Main) {
                            binding.watermarkImage.setImageBitmap(bitmap)
                            binding.rlCustomImage.visibility = View.VISIBLE
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        bitmap = resource
                        imageEditActivity.lifecycleScope.launch(Dispatchers.Main) {
                            binding.watermarkImage.setImageBitmap(bitmap)
                            binding.rlCustomImage.visibility = View.VISIBLE
                        }
                        return false
                    }
                }).preload()
        }
    }

    /**
     * Becoming visible either records the current state as lastRecord or, when needsRefresh is
     * set, clears that flag once and keeps the earlier snapshot.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            // Remember the state on opening so it can be restored later
            if (!activity!!.needsRefresh) {
                lastRecord = WatermarkRecordBean(
                    type,
                    if (type == "custom") mUri else null,
                    if (type == "custom") sticker!!.matrix.let {
                        FloatArray(9).run {
                            it.getValues(this)
                            this
                        }
                    } else {
                        null
                    },
                    if (type == "custom") sticker!!.getAlpha() else 255
                )
            } else {
                activity!!.needsRefresh = false
            }
        }
    }

    /**
     * Handles images picked through LiveEventBus: unlike the restore path in setImageEditActivity,
     * a successful load switches straight into custom mode.
     */
    class BitmapLoadListener(
        private val view: WatermarkView,
        private val activity: TemplateEditActivity
    ) : RequestListener<Bitmap> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            // A failed pick leaves bitmap, sticker and type as they were.
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            if (resource != null) {
                view.bitmap = resource
                // The UI steps run on Main in this order: the sticker is built from the new bitmap
                // first, then the preview row is shown and filled.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    view.applyCustomSticker()
                    view.binding.rlCustomImage.visibility = View.VISIBLE
                    view.binding.watermarkImage.setImageBitmap(resource)
                }
            }
            return false
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
