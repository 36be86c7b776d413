/*
 * Marks the custom image option and opens PictureActivity to pick a watermark image. Backgrounds
 * are reset before this option's blue background is set, and the event is logged with value 2. The
 * extras carry ChooseType set to ChooseTypeWatermark, and the launch throws if the view has no
 * activity.
 */
package app.filter.adjust

import ads.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import com.jalvavio.R
import com.jalvavio.view.PictureActivity
import com.jalvavio.widget.moreimage.template.WatermarkView

class WatermarkPictureAction(
    private val view: WatermarkView
): () -> Unit {
    override fun invoke() {
        view.resetBackgrounds()
        view.binding.rlCustomImage.setBackgroundResource(R.drawable.bg_blue_3_corner_4)
        AnalyticsTracker.logValue("templates_watermark", 2)
        val intent = Intent(view.activity, PictureActivity::class.java);
        val bundle = Bundle();
        bundle.putString("ChooseType", "ChooseTypeWatermark");
        intent.putExtras(bundle);
        view.activity!!.startActivity(intent);
    }
}
