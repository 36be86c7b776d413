/*
 * Rebuilds the sticker pack pager from a list of download beans. It creates a new tab navigator,
 * binds it to the pager with StickerSelectHandler, replaces the fragments with one
 * StickerRvFragment per bean, and shows the page of the selected pack. The tabs and
 * StickerSelectHandler index the view model list while the pages come from the given list, so a
 * pager position is used as an index into both.
 */
package app.sticker.callbacks

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.jalvavio.manager.ViewPagerHelper
import com.jalvavio.view.StickerRvFragment
import com.jalvavio.widget.createstciker.video.StickerView
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.db.bean.StickerDownloadBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class StickerPagesSetup(
    private val stickerView: StickerView
) : (List<StickerDownloadBean>) -> Unit {

    override fun invoke(list: List<StickerDownloadBean>) {
        // Stays 0 when no bean matches the selected id, so the first page is shown.
        var position = 0
        stickerView.commonNavigator = CommonNavigator(stickerView.context).apply {
            isEnablePivotScroll = false
            adapter = StickerIndicatorAdapter(
                stickerView
            )
        }
        stickerView.binding.stickerIndicator.navigator = stickerView.commonNavigator
        ViewPagerHelper.bind(
            stickerView.binding.stickerIndicator,
            stickerView.binding.stickerPager,
            StickerSelectHandler(
                stickerView
            )
        )
        // Clearing first keeps fragments from an earlier call out of the new adapter.
        stickerView.fragments.clear()
        // Without a previous selection the first pack is selected
        if (stickerView.selectedStickerId == null)
            // An empty list throws here, since list[0] is read.
            stickerView.selectedStickerId = list[0].id
        for ((index, item) in list.withIndex()) {
            val fragment = StickerRvFragment()
            val bundle = Bundle().apply {
                putSerializable("stickerBean", item)
            }
            fragment.arguments = bundle
            stickerView.fragments.add(fragment)
            if (stickerView.selectedStickerId == item.id)
                position = index
        }
        stickerView.pagerAdapter = ViewPager2FragmentAdapter(
            StickerView.getActivityOf(stickerView),
            stickerView.fragments
        )
        stickerView.binding.stickerPager.adapter = stickerView.pagerAdapter
        // False jumps to the page without the scroll animation.
        stickerView.binding.stickerPager.setCurrentItem(position, false)
        // Every page is kept loaded, not just the neighbours of the current one.
        stickerView.binding.stickerPager.offscreenPageLimit = stickerView.fragments.size
        stickerView.binding.stickerPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        stickerView.binding.stickerPager.isUserInputEnabled = true
    }
}
