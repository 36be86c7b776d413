/*
 * Rebuilds the sticker tabs from a category list. A new CommonNavigator is stored on the view and
 * given to the indicator, which ViewPagerHelper binds to the pager. The fragment list is cleared
 * and refilled with one StickerRvFragment per category, each carrying its bean. A new adapter is
 * then set, and the page matching pageTag is shown without animation.
 */
package app.sticker2

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.jalvavio.manager.ViewPagerHelper
import com.jalvavio.view.StickerRvFragment
import com.jalvavio.widget.createstciker.StickerView
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.db.bean.StickerDownloadBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class StickerTabsBinder(private val view: StickerView) : (List<StickerDownloadBean>) -> Unit {

    override fun invoke(stickerCategories: List<StickerDownloadBean>) {
        // 创建新的导航器
        view.navigator = CommonNavigator(view.context).also { navigator ->
            navigator.isEnablePivotScroll = false
            navigator.adapter = StickerIndicatorAdapter(view)
        }
        view.binding.stickerIndicator.navigator = view.navigator
        // 绑定 PageChangeCallback
        view.binding.stickerIndicator.let { indicator ->
            view.binding.stickerPager.let { viewPager ->
                StickerItemClickHandler(view).let { listener ->
                    ViewPagerHelper.bind(indicator, viewPager, listener)
                }
            }
        }

        // 清空之前的 Fragment 列表
        view.fragments.clear()
        // 遍历 stickerCategories 来添加新页面
        if (view.pageTag == null) {
            // Defaults pageTag to the first id; an empty list throws IndexOutOfBoundsException
            // here.
            view.pageTag = stickerCategories[0].id
        }
        var position = 0

        stickerCategories.forEachIndexed { index, bean ->
            val fragment = StickerRvFragment()
            val bundle = Bundle()
            bundle.putSerializable("stickerBean", bean)
            fragment.arguments = bundle
            view.fragments.add(fragment)
            // The last match wins, and no match leaves 0; ids [7, 9, 12] with pageTag 9 give
            // position 1.
            if (view.pageTag == bean.id) position = index
        }

        // activity!! throws if the view has no activity.
        view.pagerAdapter =
            ViewPager2FragmentAdapter(view.activity!!, view.fragments)

        // 设置 ViewPager 的适配器
        view.binding.stickerPager.adapter = view.pagerAdapter
        view.binding.stickerPager.setCurrentItem(position, false)

        // Keeps every page alive offscreen. ViewPager2 rejects 0, which an empty list with a
        // preset pageTag would give.
        view.binding.stickerPager.offscreenPageLimit = view.fragments.size
        view.binding.stickerPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        view.binding.stickerPager.isUserInputEnabled = true
    }
}
