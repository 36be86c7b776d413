/*
 * Runs one of three tasks picked by kind. It can refresh the free puzzle's mask layout, export the
 * stitched long chart for saving, or upload a filter texture. Any kind other than 1 or 2 takes the
 * texture branch.
 */
package androidx.room

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PaintFlagsDrawFilter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.databinding.ActivityFreePuzzleBinding
import com.jalvavio.databinding.ActivityLongChartBinding
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageSaveActivity
import com.jalvavio.view.LongChartActivity
import filter.pipeline.ParameterizedFilter
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils

/** Runnable that performs the task selected by [kind] on [target]. */
class x_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> ((target as FreePuzzleActivity).binding as ActivityFreePuzzleBinding).frameView.updateMaskLayout()
            2 -> {
                val activity = target as LongChartActivity
                // The bitmap takes frameLayout2's size, so any part of vertical drawn outside that
                // area is cut off.
                val bitmap = Bitmap.createBitmap(
                    (activity.binding as ActivityLongChartBinding).frameLayout2.width,
                    (activity.binding as ActivityLongChartBinding).frameLayout2.height,
                    Bitmap.Config.ARGB_8888
                )
                (activity.binding as ActivityLongChartBinding).vertical.draw(
                    Canvas(bitmap).apply { drawFilter = PaintFlagsDrawFilter(0, 3) }
                )
                // The crop starts at row getTopY and uses getBottomY as its height, so the two
                // must add up to no more than the bitmap height or createBitmap throws. For
                // example, a top of 100 and a value of 800 keep rows 100 to 899.
                LiveEventBus.get("bitmapSave", Bitmap::class.java).post(
                    Bitmap.createBitmap(
                        bitmap,
                        0,
                        activity.stitchView!!.getTopY(),
                        bitmap.width,
                        activity.stitchView!!.getBottomY()
                    )
                )
                // The cropped bitmap is posted on the bitmapSave channel before ImageSaveActivity
                // is started.
                activity.startActivity(Intent(activity, ImageSaveActivity::class.java))
            }
            else -> {
                val owner = target as ParameterizedFilter
                // resourceIds needs at least five entries, because index 4 becomes texture6Id.
                // Like the other texture upload, this makes OpenGL calls on the calling thread.
                owner.texture6Id = OpenGlUtils.loadTexture(BitmapFactory.decodeResource(owner.context.resources, owner.resourceIds!![4]), -1, true)
            }
        }
    }
}
