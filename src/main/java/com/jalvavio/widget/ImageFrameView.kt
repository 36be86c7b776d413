/*
 * A FrameLayout that lets the user choose one of five frames for a bitmap (the first means no
 * frame), tune it with a color and a slider, and get the result through onSaveBitmap. Init builds
 * the frame and color lists and hands this view to each listener helper. setBitmap keeps a private
 * ARGB_8888 copy and gives it to every BitmapCropper in frameStates. selectFrame changes the
 * chosen item and either clears the overlay or starts ShowItemFrameJob. frameBean captures the
 * current state as a MattingFrameRecordBean, and restoreFrame applies such a record again.
 */
package com.jalvavio.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import ext.onClick as press
import app.editor2.ColorViewToggleCallback
import app.editor2.FrameHideCallback
import app.editor2.ImageFrameChangeLambda
import app.editor2.ImageFrameColorClickListener
import app.editor2.ImageFrameColorLauncher
import app.editor2.ImageFrameIndexCallback
import app.editor2.ImageFrameSelectListener
import app.editor2.ImageSeekListener
import app.editor2.ImageFrameView_bitmapProgressUpdate
import app.editor2.ShowItemFrameJob
import ext.gone
import ext.invisible
import com.jalvavio.R
import com.jalvavio.adapter.ColorAdapter
import com.jalvavio.adapter.FrameAdapter
import com.jalvavio.data.MattingFrameRecordBean
import com.jalvavio.databinding.ViewImageFrameBinding
import com.mimeria.net.data.BackgroundBean
import com.mimeria.net.data.FrameItemBean
import ads.BitmapCropper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ImageFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs, 0) {
    /**
     * This copy belongs to the view: setBitmap recycles it before storing the next one.
     */
    internal var bitmap: Bitmap? = null

    /**
     * Holds the coroutine most recently started by launchJob.
     */
    internal var job: Job? = null

    /**
     * 每个边框 保存这个边框的状态
     */
    internal var frameStates: MutableMap<Int, BitmapCropper> = hashMapOf()

    /**
     * Index into frameItems of the selected frame, set by selectFrame; 0 means no frame.
     */
    internal var currentPosition = 0

    /**
     * Set to frameBean every time setVisibility receives VISIBLE.
     */
    internal var savedFrame: MattingFrameRecordBean? = null

    /**
     * Index 0 is the none drawable, followed by margin1 to margin4.
     */
    private val frameItems = arrayListOf<FrameItemBean>()

    /**
     * Does nothing until setOnSaveBitmapListener replaces it.
     */
    internal var onSaveBitmap: (Bitmap) -> Unit = {
    }

    /**
     * For a position that has no cropper, such as 0, the color falls back to color_d9d9d9 and
     * progress falls back to 50. selectFrame(0) also resets the slider to 50. The marker positions
     * come from the color picker.
     */
    internal val frameBean: MattingFrameRecordBean
        get() {
            val frameState = frameStates[currentPosition]
            val currentFrame = frameStates[currentPosition]
            return MattingFrameRecordBean(
                currentPosition,
                frameState?.quality ?: ContextCompat.getColor(context, R.color.color_d9d9d9),
                currentFrame?.progress ?: 50,
                binding.colorPickerDialog.getVLocationX(),
                binding.colorPickerDialog.getVLocationY(),
                binding.colorPickerDialog.getVBarLocationX()
            )
        }


    /**
     * For position 0 no frame job runs, because selectFrame never calls onDone there. The plain
     * bitmap copy is therefore sent right away. For any other position, the recorded color is
     * written into the existing cropper, and nothing is written if none exists yet. The composed
     * bitmap is sent from onDone, and only when withBitmap is true.
     */
    fun restoreFrame(frameRecordBean: MattingFrameRecordBean, withBitmap: Boolean) {
        binding.colorPickerDialog.moveMarkers(
            frameRecordBean.vLocationX,
            frameRecordBean.vLocationY,
            frameRecordBean.vBarLocationX
        )

        binding.viewFrame.progress.progress = frameRecordBean.progress
        if (frameRecordBean.position == 0) {
            if (withBitmap) {
                bitmap?.let { b ->
                    onSaveBitmap.invoke(b.copy(Bitmap.Config.ARGB_8888, false))
                }
            }
        } else {
            frameStates[frameRecordBean.position]?.let {
                it.quality = frameRecordBean.color
            }
        }
        selectFrame(
            frameRecordBean.position,
            onDone = onDone@{
                if (!withBitmap) {
                    return@onDone
                }
                //添加贴纸
                binding.stickerImageView.getShowBitmap()?.run(onSaveBitmap)
            })
    }

    internal val binding: ViewImageFrameBinding

    private var frameAdapter: FrameAdapter? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_image_frame,
            this,
            true
        )
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
        // Preselected so the list agrees with the starting currentPosition of 0.
        frameItems.add(FrameItemBean(R.drawable.none).apply {
            isChoose = true
        })
        frameItems.add(FrameItemBean(R.drawable.margin1))
        frameItems.add(FrameItemBean(R.drawable.margin2))
        frameItems.add(FrameItemBean(R.drawable.margin3))
        frameItems.add(FrameItemBean(R.drawable.margin4))
        val adapter = FrameAdapter(context, frameItems)
        binding.viewFrame.frameRecyclerView.adapter = adapter
        adapter.setOnItemToucherListener(ImageFrameSelectListener(this))
        frameAdapter = adapter
        val backgroundBeans = arrayListOf<BackgroundBean>()
        backgroundBeans.add(BackgroundBean(R.color.color_d9d9d9))
        backgroundBeans.add(BackgroundBean(R.color.color_ffffff))
        backgroundBeans.add(BackgroundBean(R.color.color_f6e0aa))
        backgroundBeans.add(BackgroundBean(R.color.color_f6b2a1))
        backgroundBeans.add(BackgroundBean(R.color.color_ee827d))
        backgroundBeans.add(BackgroundBean(R.color.color_2ac7e5))
        backgroundBeans.add(BackgroundBean(R.color.color_06c39b))
        backgroundBeans.add(BackgroundBean(R.color.color_f8bf21))
        backgroundBeans.add(BackgroundBean(R.color.color_f4443a))
        val colorAdapter = ColorAdapter(context, backgroundBeans)
        binding.viewFrame.colorRecyclerView.adapter = colorAdapter
        colorAdapter.setOnItemToucherListener(ImageFrameColorClickListener(this))
        binding.viewFrame.ivColorView
            .press(ImageFrameColorLauncher(this))
        binding.viewFrame.ivCancel
            .press(FrameHideCallback(this))
        binding.viewFrame.ivChooseColor
            .press(ColorViewToggleCallback(this))

        binding.viewFrame.ivSave.press(
            ImageFrameChangeLambda(this)
        )

        // A mutable holder shared with ImageSeekListener; it starts out holding null.
        val progress = Ref.ObjectRef<Int>()
        binding.viewFrame.progress.setOnSeekBarChangeListener(
            ImageSeekListener(
                this,
                progress
            )
        )
        binding.colorView.setOnColorListener(
            ImageFrameIndexCallback(this)
        )

    }

    /**
     * The caller's srcBitmap is copied and not recycled. Only the view's own earlier copy is
     * released. With a frame selected, the overlay is rendered again from that frame's cropper and
     * the composed bitmap goes to onSaveBitmap. At position 0 nothing is sent.
     */
    fun setBitmap(srcBitmap: Bitmap) {
        bitmap?.run {
            if (!isRecycled) {
                recycle()
            }
        }
        bitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, false)
        frameStates.iterator().forEach {
            it.value.setBitmap(bitmap!!)
        }
        if (currentPosition == 0) {
            binding.stickerImageView.setOverlayBitmap(null)
            binding.stickerImageView.setSrcBitmap(bitmap!!)
        } else {
            binding.stickerImageView.setOverlayBitmap(frameStates[currentPosition]?.render())
            binding.stickerImageView.setSrcBitmap(bitmap!!)
            binding.stickerImageView.getShowBitmap()?.run(onSaveBitmap)
        }
    }

    fun setOnSaveBitmapListener(onSaveBitmapListener: (Bitmap) -> Unit) {
        this.onSaveBitmap = onSaveBitmapListener
    }

    /**
     * The view must have a LifecycleOwner in its tree, or the !! throws.
     */
    internal fun launchJob(index: Int) {
        job = findViewTreeLifecycleOwner()!!.lifecycleScope.launch {
            ImageFrameView_bitmapProgressUpdate(this@ImageFrameView, index)
        }
    }

    /**
     * The snapshot shows the state at the moment the view was shown.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            /**
             * 显示时记录当前边框
             */
            savedFrame = frameBean
        }
    }

    /**
     * index must be 0 to 4, or frameItems[index] throws. Index 0 resets and hides the slider,
     * hides the color row, clears the overlay and never calls onDone. For another index with
     * withAnim false, only the selection and currentPosition change.
     */
    fun selectFrame(
        index: Int,
        withAnim: Boolean = true,
        onDone: () -> Unit = {},
    ) {
        frameItems.iterator().forEach {
            it.isChoose = false
        }
        frameItems[index].isChoose = true
        frameAdapter?.setItems(frameItems)
        currentPosition = index
        if (index == 0) {
            binding.viewFrame.progress.setProgress(50)
            binding.viewFrame.progress.gone()
            binding.viewFrame.llColor.invisible()
            binding.stickerImageView.setOverlayBitmap(null)
            //贴图清空 如果第一个 则原场景
        } else if (withAnim) {
            // With no LifecycleOwner found, no job starts and onDone is never called.
            findViewTreeLifecycleOwner()?.run {
                // ShowItemFrameJob runs on the IO dispatcher, off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    ShowItemFrameJob(this@ImageFrameView, index, false, onDone).run()
                }
            }
        }
    }
}
