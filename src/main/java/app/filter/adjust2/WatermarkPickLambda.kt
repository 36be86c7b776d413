/*
 * Highlights the custom option, opens PictureActivity with a ChooseType extra of
 * ChooseTypeWatermark, and logs option 2.
 */
package app.filter.adjust2

import ads.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import com.jalvavio.R
import com.jalvavio.view.PictureActivity
import com.jalvavio.widget.moreimage.WatermarkView

/** Opens the picture picker to choose a custom watermark image. */
class WatermarkPickLambda(private val watermarkView: WatermarkView)
	: () -> Unit {
	override fun invoke() {
		// The other backgrounds are reset before the custom one is set, so the custom one is
		// applied last.
		watermarkView.resetBackgrounds()
		watermarkView.binding.ivCustom.setBackgroundResource(R.drawable.icon_date_bg)
		val intent = Intent(watermarkView.imageEditActivity, PictureActivity::class.java)
		val bundle = Bundle()
		bundle.putString("ChooseType", "ChooseTypeWatermark")
		intent.putExtras(bundle)
		// imageEditActivity must be non-null here, because the Intent above also uses it as its
		// context.
		watermarkView.imageEditActivity!!.startActivity(intent)
		AnalyticsTracker.apply {
			logEvent("collage_watermark_click", 2)
			logValue("collage_watermark", 2)
		}
	}
}
