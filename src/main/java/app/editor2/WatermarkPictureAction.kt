/*
 * Clears the other options and marks the custom watermark as selected. It then opens
 * PictureActivity with ChooseType set to "ChooseTypeWatermark" and logs the click.
 */
package app.editor2

import android.content.Intent
import android.os.Bundle
import ads.AnalyticsTracker
import com.jalvavio.R
import com.jalvavio.view.PictureActivity
import com.jalvavio.widget.WatermarkView

class WatermarkPictureAction(
    private val watermarkView: WatermarkView
) : () -> Unit {
    override fun invoke() {
        watermarkView.resetBackgrounds()
        watermarkView.mBinding.ivCustom.setBackgroundResource(R.drawable.bg_optionselected)
        val intent = Intent(watermarkView.activity, PictureActivity::class.java)
        val bundle = Bundle()
        bundle.putString("ChooseType", "ChooseTypeWatermark")
        intent.putExtras(bundle)
        // activity must be non-null here, or the !! throws.
        watermarkView.activity!!.startActivity(intent)
        AnalyticsTracker.logEvent("picture_watermark_click", 2, null); AnalyticsTracker.logValue("picture_watermark", 2)
    }
}
