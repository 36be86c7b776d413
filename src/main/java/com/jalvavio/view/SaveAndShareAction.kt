/*
 * Runs when saving: it logs which filter, effect, background and canvas were chosen, captures the
 * frame view as a bitmap and posts it on the "bitmapSave" event-bus channel, then starts
 * ImageSaveActivity. The bitmap is posted before the save screen is launched.
 */
package com.jalvavio.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import com.jeremyliao.liveeventbus.LiveEventBus

import ads.AnalyticsTracker

import app.image.bitmap.BitmapUtils

class SaveAndShareAction(private val activity: ImageEditActivity) : () -> Unit {

    override fun  invoke()  {
        // The filter and effect events are logged only when an id exists; a null id skips both
        // calls.
        activity.mViewModel.currentRenderer.filterId?.toInt()?.let {
            AnalyticsTracker.logEvent("picture_filter_save", it, null); AnalyticsTracker.logValue("picture_filter", it)
        }
        activity.mViewModel.currentRenderer.effectId?.toInt()?.let {
            AnalyticsTracker.logEvent("picture_effect_save", it, null); AnalyticsTracker.logValue("picture_effect", it)
        }
        activity.firebaseAnalytics.logEvent("picture_save", Bundle().apply { putString("method", "") })
        AnalyticsTracker.logEvent("picture_background_save",
            activity.mBinding.backgroundView.bgType)
        AnalyticsTracker.logValue("picture_background", activity.mBinding.backgroundView.bgType)
        AnalyticsTracker.logEvent("picture_save")
        AnalyticsTracker.logValue("picture_save","")
        // The canvas position is read once and reused for both the event call and the value call.
        val chooseCanvasPosition = activity.mBinding.canvasView.getChooseCanvasPosition()
        AnalyticsTracker.logEvent("picture_canvas_save", chooseCanvasPosition)
        AnalyticsTracker.logValue("picture_canvas", chooseCanvasPosition)
        // Captures flImage as it is drawn at this moment, so any sticker selection or overlay
        // still visible becomes part of the saved bitmap.
        LiveEventBus.get("bitmapSave", Bitmap::class.java).post(
            BitmapUtils.captureView(activity.flImage))
        val intent = Intent(activity, ImageSaveActivity::class.java)
        activity.startActivity(intent)
    }
}
