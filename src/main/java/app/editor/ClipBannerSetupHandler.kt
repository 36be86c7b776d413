/*
 * Takes a possibly null list of home items, shows or hides the fragment's banner to match, and
 * sets the banner up to page through those items on a timer. The nested click action logs an
 * analytics event for the tapped item. It then opens the picture screen in edit mode with that
 * item preselected as a default filter or effect.
 */
package app.editor

import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.core.os.bundleOf
import ads.AnalyticsTracker
import com.jalvavio.adapter.BannerAdapter
import com.jalvavio.view.ClipFragment
import com.jalvavio.view.PictureActivity
import com.mimeria.net.data.ItemHomeBean

internal class ClipBannerSetupHandler(
    private val fragment: ClipFragment,
) : (List<ItemHomeBean>?) -> Unit {

    override fun invoke(list: List<ItemHomeBean>?) {
        // A null or empty list hides the banner, but the builder chain below still runs and is
        // handed the same list.
        fragment.bannerView!!.visibility =
            if (list != null && !list.isEmpty()) View.VISIBLE else View.GONE

        fragment.bannerView!!.setAdapter(BannerAdapter())
            .setLifecycleRegistry(fragment.lifecycle)
            .setInterval(5000)
            .setPageMargin((Resources.getSystem().displayMetrics.density * 9).toInt())
            // 8: 多页缩放样式
            .setPageStyle(8, 0.84f)
            .setRevealWidth((Resources.getSystem().displayMetrics.density * 20).toInt())
            .setIndicatorVisibility(View.GONE)
            .setScrollDuration(800)
            .setOnPageClickListener(BannerItemClickListener(fragment, list))
            .create(list)
    }

    class BannerItemClickAction(
        private val list: List<ItemHomeBean>,
        private val position: Int,
        private val fragment: ClipFragment,
    ) : () -> Unit {

        override fun invoke() {
            AnalyticsTracker.logEvent("home_lunbo", list[position].itemId)
            val intent = Intent(fragment.mActivity, PictureActivity::class.java)

            // Type 1 maps to a preset filter; any other type maps to an effect.
            val defaultType = if (list[position].type == 1) "defaultFilter" else "defaultEffect"
            val bundle = bundleOf(
                "ChooseType" to "ChooseTypeEdit",
                "defaultType" to defaultType,
                "defaultId" to list[position].itemId
            )
            intent.putExtras(bundle)

            fragment.startActivity(intent)
        }
    }
}
