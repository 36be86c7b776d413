/*
 * Bridges a banner page tap to ClipBannerSetupHandler.BannerItemClickAction. The action is built
 * with the banner list, the tapped position and the fragment, and is invoked at once.
 */
package app.editor

import android.view.View
import com.jalvavio.view.ClipFragment
import com.mimeria.net.data.ItemHomeBean
import com.zhpan.bannerview.BannerViewPager

/** A tap on a home banner page opens it through ClipBannerSetupHandler.BannerItemClickAction. */
internal class BannerItemClickListener(
    private val fragment: ClipFragment,
    private val list: List<ItemHomeBean>?,
) : BannerViewPager.OnPageClickListener {
    override fun onPageClick(clickedView: View, position: Int) {
        // A null list ends the call here, so the tap does nothing.
        ClipBannerSetupHandler.BannerItemClickAction(list ?: return, position, fragment).invoke()
    }
}
