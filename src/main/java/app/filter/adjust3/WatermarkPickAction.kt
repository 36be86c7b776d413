/*
 * Highlights the custom watermark option and opens PictureActivity with ChooseType set to
 * ChooseTypeWatermark. It then logs code 2, the same code WatermarkAddAction logs.
 */
package app.filter.adjust3

import com.jalvavio.R
import ads.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import com.jalvavio.view.PictureActivity
import com.jalvavio.widget.moreimage.puzzle.WatermarkView

class WatermarkPickAction(private val view: WatermarkView) : () -> Unit {
    override fun invoke() {
        // Backgrounds are reset first so that only the custom option keeps the bordered background
        // set next.
        view.resetBackgrounds()
        view.binding.ivCustom.setBackgroundResource(R.drawable.bg_black_39_round_8_border_yellow_01)
        val intent = Intent(view.activity, PictureActivity::class.java)
        val bundle = Bundle()
        bundle.putString("ChooseType", "ChooseTypeWatermark")
        intent.putExtras(bundle)
        // activity must be non-null here, or the !! throws before the analytics calls run.
        view.activity!!.startActivity(intent)
        AnalyticsTracker.logEvent("freestyle_watermark_click", 2)
        AnalyticsTracker.logValue("freestyle_watermark", 2)
    }
}
