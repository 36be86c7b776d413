/*
 * Hosts a crop screen made of a RecyclerView of aspect-ratio presets and a crop view showing one
 * bitmap. setImageInfo or restDraftRecord loads an image, capped at 1080 by 1080, into the crop
 * view. selectCanvas then marks a preset without animation, and the clip rectangle is restored or
 * reset once the crop view has run its layout. Tapping a preset also calls selectCanvas, which
 * re-flags the list, refreshes the adapter and sends the preset's ratio to the crop view.
 * sourceBitmap, corpRectF and rectFPosition are shared state: restoreClip needs sourceBitmap set
 * first, and cropBitmap reads corpRectF.
 */
package com.jalvavio.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.adapter.CanvasAdapter
import com.jalvavio.data.CorpBean
import com.jalvavio.data.CorpRecordBean
import com.jalvavio.databinding.ActivityCorpBinding
import com.mimeria.net.data.CanvasBean
import com.mimeria.net.data.ImageInfo

import ext.singleClick as setSafeClick

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import listener.CancelClickListener
import listener.SaveClickListener

class ImageCorpView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet, 0) {

    /**
     * Last fully loaded image; restoreClip dereferences it, so a load must finish before that
     * call.
     */
    var sourceBitmap:Bitmap?=null

    /**
     * Rectangle applied by cropBitmap; while it is null, cropBitmap returns its input unchanged.
     * restDraftRecord sets it from the record.
     */
    var corpRectF: RectF? = null
    /**
     * Copy of the clip rectangle taken after setImageInfo lays out the image, either from the
     * caller's nowRectF or from the crop view's reset rectangle.
     */
    var nowRectF: RectF? = null
    /**
     * Holds rectFPosition as it stood before the latest setImageInfo result arrived.
     */
    private var lastPosition = 0
    /**
     * Index into canvasList of the chosen preset; only selectCanvas and restDraftRecord change it.
     */
    var rectFPosition = 0
        private set


    /**
     * Position passed to setImageInfo, later sent with the bitmap event from restDraftRecord.
     */
    private var imagePosition = 0


    private lateinit var binding: ActivityCorpBinding
    lateinit var canvasList:MutableList<CanvasBean>
   private lateinit var canvasAdapter:CanvasAdapter
    init {
        // Inflated with attachToRoot true, so the layout becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_corp, this, true)
        // Presets are width/height pairs, and selectCanvas sends the ratio width / height to the
        // crop view; only the first entry starts chosen.
        canvasList= mutableListOf()
        canvasList.add(CanvasBean(54f, 64f, context.resources.getString(R.string.No_Frame), R.drawable.canvas1, true))
        canvasList.add(CanvasBean(54f, 54f, context.resources.getString(R.string.crop_1_1), R.drawable.canvas22, false))
        canvasList.add(CanvasBean(51f, 64f, context.resources.getString(R.string.crop_4_5), R.drawable.canvas22, false))
        canvasList.add(CanvasBean(74f, 41f, context.resources.getString(R.string.crop_16_9), null, false))
        canvasList.add(
            CanvasBean(
                41f, 74f, context.resources.getString(R.string.crop_9_16), R.drawable.canvas_9_16, false
            )
        )
        canvasList.add(CanvasBean(48f, 64f, context.resources.getString(R.string.crop_3_4), null, false))
        canvasList.add(
            CanvasBean(
                64f, 48f, context.resources.getString(R.string.crop_4_3), R.drawable.canvas3, false
            )
        )
        canvasList.add(CanvasBean(72f, 27f, "", R.drawable.canvas3, false))
        canvasList.add(CanvasBean(44f, 66f, context.resources.getString(R.string.crop_2_3), null, false))
        canvasList.add(CanvasBean(66f, 44f, context.resources.getString(R.string.crop_3_2), null, false))
        canvasList.add(
            CanvasBean(
                91f,
                39f,
                context.resources.getString(R.string.crop_2_35_1),
                R.drawable.canvas2_35,
                false
            )
        )
        canvasList.add(
            CanvasBean(
                82f, 41f, context.resources.getString(R.string.crop_2_1), R.drawable.canvas5, false
            )
        )
        canvasList.add(CanvasBean(41f, 82f, context.resources.getString(R.string.crop_1_2), null, false))
        canvasAdapter= CanvasAdapter(getContext(),canvasList)
        binding.recyclerView.apply {

            // Tapping a preset selects it with animation; long presses are ignored.
            canvasAdapter.setOnItemToucherListener(object :CanvasAdapter.OnItemToucherListener{
                override fun onItemClick(view: View, position: Int) {
                    selectCanvas(position)
                }

                override fun onItemLongClick(view: View, position: Int, x: Float, y: Float) {

                }

            })
            adapter=canvasAdapter
        }

        // Both listeners are built with this view.
        binding.firstImage.setSafeClick(CancelClickListener(this))
        binding.secondImage.setSafeClick(SaveClickListener(this))

    }

    /**
     * Selecting an already-chosen preset returns at once, leaving rectFPosition and the crop view
     * untouched. Otherwise every flag is cleared, one is set, and the adapter gets the whole list
     * again. With animatin false only the list changes; the restore paths use this and then set
     * clipRect themselves. Example: position 2 sends 51 / 64 ≈ 0.797, while position 0 always
     * sends 0f.
     */
    private fun selectCanvas(position: Int,animatin:Boolean=true) {
        if(canvasList[position].isChoose){
            return
        }
        canvasList.forEach {
            it.isChoose=false
        }
        canvasList[position].isChoose=true
        rectFPosition = position
        canvasAdapter.setData(canvasList)
        if(animatin){
        var proportion = if (position == 0) {
            0f
        } else {
            canvasList[position].width / canvasList[position].height
        }
        binding.cropView.setClipRectPosition(proportion)}
    }

    /**
     * Loads the bitmap into the crop view, applies corpRectF and returns the cropped image; the
     * inner return exits cropBitmap directly. Without corpRectF the same bitmap comes back.
     */
    fun cropBitmap(bitmap: Bitmap): Bitmap {
        return corpRectF?.let {
            binding.cropView.setBitmap(bitmap)
            binding.cropView.clipRect = it
            return binding.cropView.clipRectImage
        } ?: bitmap
    }

    /**
     * Posting defers the preset choice and the rectangle until the crop view has handled the new
     * bitmap, matching the layout wait noted in setImageInfo.
     */
    fun restoreClip(clipRect: RectF, position: Int) {
        binding.cropView.setBitmap(sourceBitmap!!)
        binding.cropView.post{
            selectCanvas(position,false)
            binding.cropView.clipRect=clipRect
        }
    }

    /**
     * The blocking Glide get() runs on the IO dispatcher. The code after withContext touches
     * views, so the caller must be on the main thread. The copy is an immutable ARGB_8888 bitmap.
     */
    suspend fun restDraftRecord(imageInfo: ImageInfo, recordBean: CorpRecordBean) {
          sourceBitmap=withContext(Dispatchers.IO){
            Glide.with(MyApplication.instance!!).asBitmap()
                .load(imageInfo.uri)

                .override(1080, 1080).submit().get().copy(Bitmap.Config.ARGB_8888,false)
        }
        // Position and rectangle are stored before selectCanvas, so cropBitmap and readers of
        // rectFPosition see the draft's values.
        rectFPosition = recordBean.position
        corpRectF=recordBean.rectF
        binding.cropView.setBitmap(sourceBitmap!!)
        selectCanvas(rectFPosition,false)
        binding.cropView.clipRect=recordBean.rectF
        // Publishes the cropped image on the "bitmap" event with a fresh RectF copy, so receivers
        // don't share the record's rectangle.
        LiveEventBus.get(
            "bitmap", CorpBean::class.java
        ).post(  CorpBean(binding.cropView.clipRectImage,imagePosition,RectF(recordBean.rectF.left,recordBean.rectF.top,recordBean.rectF.right,recordBean.rectF.bottom), rectFPosition))
    }

    /**
     * Starts an asynchronous load and returns at once; all view work happens in the listener.
     */
    fun setImageInfo(
        imageInfo: ImageInfo, position: Int = DEFAULT_POSITION, rectF: RectF? = null, nowRectF: RectF? = null,canvasPosition:Int=0
    ) {

        Glide.with(context).asBitmap().load(imageInfo.uri)
            .override(1080, 1080).listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Glide callbacks can arrive off the main thread, so view changes go through
                    // the lifecycle scope on Main; returning false lets Glide continue its normal
                    // handling.
                    this@ImageCorpView.findViewTreeLifecycleOwner()!!.lifecycleScope.launch(Dispatchers.Main){
                        visibility = View.GONE
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    this@ImageCorpView.findViewTreeLifecycleOwner()!!.lifecycleScope.launch(Dispatchers.Main){
                        if (resource == null) {
                            visibility = View.GONE
                            return@launch
                        }
                        // The bitmap is stored and the preset chosen without animation before the
                        // post below, so the rectangle work sees the new image.
                        sourceBitmap = resource
                        lastPosition = rectFPosition
                        binding.cropView.setBitmap(resource)
                        imagePosition = position
                        selectCanvas(canvasPosition,false)
                        //等待布局完成,cropView再获取clipRect
                        binding.cropView.post(object : Runnable {
                            override fun run() {
                                // A given nowRectF is copied into the field and written into the
                                // crop view's existing clipRect object; invalidate then redraws
                                // it.
                                if (nowRectF != null) {
                                    this@ImageCorpView.nowRectF =
                                        RectF(nowRectF.left, nowRectF.top, nowRectF.right, nowRectF.bottom)
                                    var rectF = binding.cropView.clipRect
                                    rectF?.let {
                                        it.set(this@ImageCorpView.nowRectF!!.left, this@ImageCorpView.nowRectF!!.top, this@ImageCorpView.nowRectF!!.right, this@ImageCorpView.nowRectF!!.bottom)
                                    }
                                    binding.cropView.invalidate()

                                } else {
                                    // With no nowRectF, the clip is reset with ratio 0f and the
                                    // resulting rectangle is copied into nowRectF.
                                    binding.cropView.setClipRectPosition(0f)
                                    this@ImageCorpView.nowRectF = RectF()
                                    binding.cropView.clipRect?.let {
                                        this@ImageCorpView.nowRectF!!.set(it.left, it.top, it.right, it.bottom)

                                    }

                                }



                                binding.cropView.clipRect
                                // rectF here is setImageInfo's parameter; when it is given,
                                // restoreClip posts again, so the rectangle lands after this block
                                // together with canvasPosition's preset.
                                rectF?.let {
                                    restoreClip(it,canvasPosition)
                                }
                            }
                        })
                    }

                    return false
                }

            }).submit()
    }


    /**
     * Default for setImageInfo's position argument.
     */
    companion object{
        val DEFAULT_POSITION=0
    }

}
