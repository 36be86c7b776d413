package app.editor

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jalvavio.view.ImageEditActivity
import com.mimeria.net.data.ImageInfo
import kotlinx.coroutines.launch

/**
 * EN: Launches the image load coroutine when new ImageInfo arrives.
 * TH: เริ่ม coroutine โหลดภาพเมื่อได้รับ ImageInfo ใหม่
 */
class ImageEditInfoObserver(private val activity: ImageEditActivity) : Observer<ImageInfo> {
    override fun onChanged(imageInfo: ImageInfo) {
        // The coroutine is bound to the activity's lifecycle.
        activity.lifecycleScope.launch { com.jalvavio.view.InitialLoadCoroutine(activity, imageInfo).run() }
    }
}
