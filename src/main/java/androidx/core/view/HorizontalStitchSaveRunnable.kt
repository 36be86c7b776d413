/*
 * Ignores kind and snapshots the long-chart screen's horizontal stitch. It draws the horizon view
 * into a bitmap the size of frameLayout, cuts out the range the stitch view marks, posts the
 * cut-out on the bitmapSave bus key, and then opens the save screen.
 */
package androidx.core.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PaintFlagsDrawFilter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.databinding.ActivityLongChartBinding
import com.jalvavio.view.ImageSaveActivity
import com.jalvavio.view.LongChartActivity

/**
 * Runnable that performs the task selected by [kind] on [target]. Kind 3 saves the horizontal
 * stitch, the counterpart of androidx.room.x_2 kind 2 for the vertical one.
 */
class HorizontalStitchSaveRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val activity = target as LongChartActivity
        val binding = activity.binding as ActivityLongChartBinding
        // The bitmap takes frameLayout's size, but it is the horizon view that draws into it.
        val bitmap = Bitmap.createBitmap(binding.frameLayout.width, binding.frameLayout.height, Bitmap.Config.ARGB_8888)
        binding.horizon.draw(Canvas(bitmap).apply { drawFilter = PaintFlagsDrawFilter(0, 3) })
        // The cut starts at getStartX and is getEndX wide at full stitch-view height. startX +
        // endX must not exceed the bitmap width, and that height must not exceed frameLayout's, or
        // createBitmap throws.
        LiveEventBus.get("bitmapSave", Bitmap::class.java).post(
            Bitmap.createBitmap(bitmap, activity.stitchView!!.getStartX(), 0, activity.stitchView!!.getEndX(), activity.stitchView!!.height)
        )
        activity.startActivity(Intent(activity, ImageSaveActivity::class.java))
    }
}
