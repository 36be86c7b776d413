/*
 * Saves the puzzle canvas: it logs analytics, captures the left frame layout as a bitmap, posts it
 * on the sticky "bitmapSave" channel, then opens ImageSaveActivity, which reads it.
 */
package com.jalvavio.view

import android.content.Intent
import android.graphics.Bitmap
import ads.AnalyticsTracker
import app.image.bitmap.BitmapUtils
import com.jeremyliao.liveeventbus.LiveEventBus

val saveCanvasCallback: FreePuzzleActivity.() -> Unit = saveCanvas@{ ->
    mBinding.apply {
        // ★ 添加保存统计埋点
        AnalyticsTracker.logEvent("freestyle_background_save", backgroundView.bgType)
        AnalyticsTracker.logValue("freestyle_background", backgroundView.bgType)
        
        // ★ 保存操作统计
        AnalyticsTracker.logEvent("freestyle_save")
        AnalyticsTracker.logValue("freestyle_save", "")
        
        // ★ Canvas统计
        val index = canvasView.chooseCanvasPosition
        AnalyticsTracker.logEvent("freestyle_canvas_save", index, null); AnalyticsTracker.logValue("freestyle_canvas", index)
        
        // If capturing throws or returns null, the block exits early, so nothing is posted and no
        // save screen opens, though the analytics were already logged.
        val bitmap = runCatching {
            BitmapUtils.captureView(leftFrameLayout)
        }.getOrNull() ?: return@apply
        LiveEventBus.get("bitmapSave", Bitmap::class.java).post(bitmap)
        startActivity(Intent(this@saveCanvas, ImageSaveActivity::class.java))
    }
}
