/*
 * Builds the sticker category pager from a downloaded sticker list. It sets up an indicator
 * navigator, binds it to the pager, creates one StickerRvFragment per bean with the bean as its
 * argument, and opens the page whose id matches pendingId. A previously selected sticker id is
 * then selected again.
 */
package app.editor2

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.jalvavio.manager.ViewPagerHelper
import com.jalvavio.view.StickerRvFragment
import com.jalvavio.widget.StickerView
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.db.bean.StickerDownloadBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class StickerListCallback(private val view: StickerView) : (List<StickerDownloadBean>) -> Unit {
  override fun invoke(it: List<StickerDownloadBean>) {
    view.navigator = CommonNavigator(view.context).also { commonNavigator ->
      commonNavigator.setEnablePivotScroll(false)
      commonNavigator.setAdapter(StickerIndicatorAdapter(view))
    }
    view.binding.stickerIndicator.navigator = view.navigator
    ViewPagerHelper.bind(view.binding.stickerIndicator, view.binding.stickerPager, StickerSelectHandler(view))
    view.fragments.clear()
    // When pendingId is null, the list must be non-empty, and the first bean's id becomes the page
    // to open.
    if (view.pendingId == null) view.pendingId = it[0].id
    // Stays 0 when no bean matches pendingId; with duplicate ids, the last match wins.
    var pageIndex = 0
    it.forEachIndexed { index, stickerBean ->
      view.fragments.add(StickerRvFragment().apply {
        arguments = Bundle().apply { putSerializable("stickerBean", stickerBean) }
      })
      if (view.pendingId == stickerBean.id) {
        pageIndex = index
      }
    }
    view.pagerAdapter = ViewPager2FragmentAdapter(view.activity!!, view.fragments)
    view.binding.stickerPager.adapter = view.pagerAdapter
    view.binding.stickerPager.setCurrentItem(pageIndex, false)
    // The limit equals the page count, so every page is kept offscreen.
    view.binding.stickerPager.offscreenPageLimit = view.fragments.size
    view.binding.stickerPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    view.binding.stickerPager.isUserInputEnabled = true
    // A null or empty selectedId skips reselection.
    when (val id = view.selectedId) {
      null, "" -> {}
      else -> view.selectSticker(id)
    }
  }
}
