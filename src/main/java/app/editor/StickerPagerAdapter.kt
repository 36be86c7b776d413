/*
 * Supplies one tab title per sticker group to a MagicIndicator common navigator. The tab count
 * follows the list size, and each title shows the group's name with a text color and a clip color.
 * Clicking a title hands its index to StickerTabClickListener, and no indicator is drawn under the
 * tabs.
 */
package app.editor

import com.jalvavio.R
import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.jalvavio.view.StickerFragment
import com.mimeria.net.data.StickerData
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class StickerPagerAdapter(
    private val stickerDataList: List<StickerData>,
    private val parent: StickerFragment
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return stickerDataList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonPagerTitleView = ClipPagerTitleView(context)
        // The size is 16 times the system display density, for example 48 at a density of 3.0.
        commonPagerTitleView.textSize = 16f * Resources.getSystem().displayMetrics.density
        commonPagerTitleView.text = stickerDataList[index].name
        // Colors are read through mActivity, which must be non-null whenever titles are
        // built.
        commonPagerTitleView.setTextColor(
            ContextCompat.getColor(
                parent.mActivity!!,
                R.color.black_6e
            )
        )
        commonPagerTitleView.clipColor = ContextCompat.getColor(parent.mActivity!!, R.color.white_ec)
        // Each title gets its own listener, bound to that title's index.
        commonPagerTitleView.setOnClickListener(StickerTabClickListener(parent, index))
        return commonPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
