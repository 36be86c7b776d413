package app.editor

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.jalvavio.view.StickerSaveActivity
import com.mimeria.base.common.BaseActivity

/** kind 0: shows the saved sticker bitmap; otherwise toggles the loading indicator. */
internal class StickerSaveObserver(
    private val target: BaseActivity,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Kind 0 needs a StickerSaveActivity target and Bitmap values; the casts throw otherwise.
        when (kind) {
            0 -> {
                val activity = target as StickerSaveActivity
                val bitmap = value as Bitmap
                // The request follows the lifecycle of the view's host.
                Glide.with(activity.binding.avatarImage).load(bitmap).into(activity.binding.avatarImage)
            }
            else -> {
                val activity = target as BaseActivity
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
