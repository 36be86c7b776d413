package app.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jalvavio.data.CorpBean
import com.jalvavio.view.AiImageEditActivity
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.view.RefreshModelCoroutine
import com.jalvavio.view.TemplateEditActivity
import com.mimeria.base.common.BaseActivity
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * type decides both casts: 0 AiImageEditActivity with ImageInfo, 1 ImageEditActivity with Bitmap,
 * 2 MoreImageEditActivity with ImageData, anything else TemplateEditActivity with CorpBean. A
 * mismatched pair throws ClassCastException.
 */
class ImageObserver<T>(activity: BaseActivity<*, *>, private val type: Int) : Observer<T> {
    
    private val target: Any = activity
    
    override fun onChanged(value: T) {
        when (type) {
            0 -> {
                val activity = target as AiImageEditActivity
                val imageInfo = value as ImageInfo
                activity.viewModel.imageInfo = imageInfo
                activity.binding.imageViewSecond.let { img ->
                    Glide.with(img)
                        .asBitmap()
                        .load(imageInfo.uri)
                        .into(img)
                    Glide.with(activity.binding.imageViewThird)
                        .asBitmap()
                        .load(imageInfo.uri)
                        .apply(
                            RequestOptions().transform(
                                RoundedCorners(30)
                            )
                        )
                        .into(activity.binding.imageViewThird)
                    
                    // Posted to img's queue, so it runs after this callback returns rather than
                    // inline.
                    img.post(ViewUpdateTask(activity, imageInfo, 0))
                }
            }
            
            1 -> {
                val activity = target as ImageEditActivity
                val bitmap = value as Bitmap
                // The previous original is recycled before being replaced, to free its pixels.
                activity.originalBitmap?.let { old ->
                    if (!old.isRecycled) {
                        old.recycle()
                        activity.originalBitmap = null
                    }
                }
                // Two separate immutable copies: one is kept as originalBitmap, and cropBitmap is
                // given only the other.
                activity.originalBitmap =
                    bitmap.copy(Bitmap.Config.ARGB_8888, false)
                val temp = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                val result =
                    activity.binding.imageCropView.cropBitmap(temp)
                activity.viewModel.setSourceBitmap(result)
                activity.binding.zoomView.setImageSize(
                    bitmap.width,
                    bitmap.height
                )
                if (activity.viewModel.filterAdjustRecord != null) {
                    activity.viewModel.isEffecting.value = true
                } else {
                    activity.lifecycleScope.launch {
                        RefreshModelCoroutine(activity).run()
                    }
                }
            }
            
            2 -> {
                val activity = target as MoreImageEditActivity
                val data = value as ImageData?
                try {
                    activity.lifecycleScope.launch {
                        val paths = ArrayList<String>()
                        // Each image needs a non-null uri that resolves to a path, or the block
                        // throws.
                        for (imageInfo in data!!.imageList) {
                            val uri = imageInfo.uri!! 
                            paths.add(getPath(activity, uri)!!)
                        }

                        val bitmapOptions: MutableList<BitmapFactory.Options> =
                            ArrayList()
                        for (path in paths) {
                            bitmapOptions.add(
                                BitmapUtils.readBitmapOptions(path)
                            )
                        }

                        // When exceedMaxIndex is -1, every image is copied as RGB_565 (2 bytes per
                        // pixel); otherwise that index alone keeps ARGB_8888 (4 bytes). A
                        // 4000x3000 image takes 24,000,000 bytes instead of 48,000,000.
                        val exceedMaxIndex = BitmapUtils.getExceedMaxIndex(bitmapOptions)

                        val bitmaps = ArrayList<Bitmap>()
                        for ((index, option) in bitmapOptions.withIndex()) {
                            val bitmap = BitmapUtils.readBitmapFromPath(
                                paths[index],
                                option
                            )!!
                            if (exceedMaxIndex != -1 && index == exceedMaxIndex) {
                                bitmaps.add(
                                    (bitmap.copy(
                                        Bitmap.Config.ARGB_8888,
                                        true
                                    ))
                                )
                            } else {
                                bitmaps.add(
                                    (bitmap.copy(
                                        Bitmap.Config.RGB_565,
                                        true
                                    ))
                                )
                            }
                            // The decoded source is freed once copied; only the copy in bitmaps is
                            // used afterwards.
                            if (!bitmap.isRecycled) bitmap.recycle()
                            
                            val angle = BitmapUtils.readAngleFromPath(paths[index])
                            
                            if (angle == 0) {
                                val bitmap1 =
                                    bitmaps[index]
                                // The GL view gets its own immutable ARGB_8888 copy, separate from
                                // the list entry.
                                val bitmap2 = bitmap1.copy(
                                    Bitmap.Config.ARGB_8888,
                                    false
                                )
                                activity.targetLayoutGLView?.setImageBitmap(index, bitmap2)
                            } else {
                                // Nonzero angle: the rotated bitmap replaces the list entry before
                                // it is shown.
                                bitmaps[index] = BitmapUtils.convertBitmap(
                                    bitmaps[index],
                                    angle
                                )!!
                                val bitmap1 =
                                    bitmaps[index]
                                val bitmap2 = bitmap1.copy(
                                    Bitmap.Config.ARGB_8888,
                                    false
                                )
                                activity.targetLayoutGLView?.setImageBitmap(index, bitmap2)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            
            else -> {
                val activity = target as TemplateEditActivity
                val corpBean = value as CorpBean
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    // Holds one entry: the loop ends at the first child with that index and a
                    // non-null path; if none matches, all children are scanned and nothing is set.
                    val jobMap: MutableMap<Int, CorpBean?> = HashMap()
                    jobMap[corpBean.index] = corpBean
                    for (child in activity.gpuLayoutView!!.children()) {
                        val bean = jobMap[child.index]
                        bean?.path?.let {
                            child.setData(it)
                            jobMap.remove(child.index)
                        }
                        if (jobMap.isEmpty()) {
                            break
                        }
                    }
                }
            }
        }
    }
}
