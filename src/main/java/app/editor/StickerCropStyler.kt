/*
 * Restyles the erasure/blur toggle in StickerCropView's matting panel. Erasure text gets text_73
 * and blur text turns white. Both get 28dp top icons: a bucket on blur and the erasure icon on
 * erasure. Finally the erasure view is switched to type "rest" and redrawn.
 */
package app.editor

import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.jalvavio.R
import com.jalvavio.view.StickerCropView
import util.DpUtil

//创建贴纸界面 编辑器 切换擦除类型时的视图修改

class StickerCropStyler(val view: StickerCropView) :
    () -> Unit {
    override fun invoke() {
        view.binding.viewMattingErasureBinding.apply {
            tvErasure.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.text_73
                )
            )
            tvBlur.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.white
                )
            )
        }

        val size = 28f
        val bucket = ContextCompat.getDrawable(view.context, R.drawable.ic_puzzle_bucket)!!
        // Converts dp to pixels with the system display density; for example, 28 × 3.0 gives 84
        // px.
        val bucketSize = DpUtil.roundToInt(Resources.getSystem().displayMetrics.density * size)
        // Bounds must be set here, because setCompoundDrawables uses the drawable's bounds as
        // given.
        bucket.setBounds(0, 0, bucketSize, bucketSize)
        view.binding.viewMattingErasureBinding.tvBlur.setCompoundDrawables(null, bucket, null, null)

        val erasure = ContextCompat.getDrawable(view.context, R.drawable.ic_puzzle_erasure)!!
        val erasureSize = DpUtil.roundToInt(size * Resources.getSystem().displayMetrics.density)
        erasure.setBounds(0, 0, erasureSize, erasureSize)
        view.binding.viewMattingErasureBinding.tvErasure.setCompoundDrawables(null, erasure, null, null)

        view.binding.erasureView.erasureType = "rest"
        // Redraws so that the new erasure type takes effect.
        view.binding.erasureView.invalidate()

    }
}
