/*
 * Relays LiveData values into one of four editor screens, picked by the type number given at
 * construction. Type 0 loads an image info into the AI editor's previews. Type 1 swaps in a new
 * source bitmap for the image editor. Type 2 replaces the multi-image editor's album, and any
 * other number puts a bitmap into a template slot. The activity is kept untyped, and each branch
 * casts both it and the value to the pair that branch expects, so a type number paired with the
 * wrong activity or value type throws ClassCastException when a value arrives.
 */
package app.editor

import android.graphics.Bitmap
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

class ImageObserver<T>(activity: BaseActivity<*, *>, private val type: Int) : Observer<T> {
    
    /**
     * Held as Any because the concrete activity class depends on type; each branch casts it back.
     */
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
                    // The same uri also goes into the third view, with corners rounded by 30
                    // pixels.
                    Glide.with(activity.binding.imageViewThird)
                        .asBitmap()
                        .load(imageInfo.uri)
                        .apply(
                            RequestOptions().transform(
                                RoundedCorners(30)
                            )
                        )
                        .into(activity.binding.imageViewThird)
                    
                    // Posted to the view's queue, so ViewUpdateTask runs later on the main thread,
                    // after this callback returns.
                    img.post(ViewUpdateTask(activity, imageInfo, 0))
                }
            }
            
            1 -> {
                val activity = target as ImageEditActivity
                val bitmap = value as Bitmap
                // The previous source is recycled before being replaced, unless it already was.
                activity.originalBitmap?.let { old ->
                    if (!old.isRecycled) {
                        old.recycle()
                        activity.originalBitmap = null
                    }
                }
                activity.originalBitmap =
                    bitmap.copy(Bitmap.Config.ARGB_8888, false)
                // cropBitmap gets its own copy, so nothing it does to its input can reach
                // originalBitmap.
                val temp = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                val result =
                    activity.binding.imageCropView.cropBitmap(temp)
                activity.viewModel.setSourceBitmap(result)
                // The zoom view is sized from the uncropped width and height, not from the crop
                // result.
                activity.binding.zoomView.setImageSize(
                    bitmap.width,
                    bitmap.height
                )
                // With a saved filter record only isEffecting is raised; without one the model
                // refresh runs in lifecycleScope, which cancels it if the activity is destroyed.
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
                        // The album replaces the editor's images: each photo is decoded, given its
                        // renderer and laid out again. A null album throws inside the block.
                        activity.viewModel.imageData.value = data!!
                        activity.initJigsaw()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            
            else -> {
                val activity = target as TemplateEditActivity
                val corpBean = value as CorpBean
                // Runs on the Main dispatcher because setImageBitmap must touch the views on the
                // UI thread.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    // Holds one entry: the loop ends at the first image slot with that position;
                    // if none matches, all slots are scanned and nothing is set.
                    val jobMap: MutableMap<Int, CorpBean?> = HashMap()
                    jobMap[corpBean.position] = corpBean
                    // The slot index is matched to the bean's position, so position 2 gives the
                    // bitmap to the third image view. A null bitmap leaves the entry in the map,
                    // so the loop runs to the end without setting anything.
                    for ((index, child) in activity.viewModel.imageViews.withIndex()) {
                        val bean = jobMap[index]
                        bean?.bitmap?.let {
                            child.setImageBitmap(it)
                            jobMap.remove(index)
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
