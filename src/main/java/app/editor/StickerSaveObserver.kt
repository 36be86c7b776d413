package app.editor

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.jalvavio.databinding.ActivityStickerSaveBinding
import com.mimeria.base.common.BaseActivity

/** kind 0: shows the saved sticker bitmap; otherwise toggles the loading indicator. */
internal class StickerSaveObserver(
    private val target: BaseActivity<*, *>,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Kind 0 needs a target bound to the sticker save layout and Bitmap values; the casts throw
        // otherwise.
        when (kind) {
            0 -> {
                val binding = target.binding as ActivityStickerSaveBinding
                val bitmap = value as Bitmap
                // The request follows the lifecycle of the view's host.
                Glide.with(binding.avatarImage).load(bitmap).into(binding.avatarImage)
            }
            else -> {
                val activity = target
                // Null and false both dismiss the loading indicator.
                val show = value as Boolean?
                if (show != null && show) {
                    activity.showLoading()
                } else {
                    activity.dismissLoading()
                }
            }
        }
    }
}
