/*
 * Supplies a CommonNavigator with one ClipPagerTitleView per sticker category, in list order. Each
 * title shows the category name in the secondary text color, with the primary color as its clip
 * color. A click on a title goes to a TemplateTabClickListener with that index. No indicator is
 * drawn.
 */
package app.editor

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.jalvavio.R
import com.jalvavio.view.TemplateFragment
import com.mimeria.net.data.StickerData
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/**
 * Navigator adapter building one clip title per sticker category.
 */
internal class TemplateTitleAdapter(
    private val stickerList: List<StickerData>,
    private val fragment: TemplateFragment
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return stickerList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ClipPagerTitleView(context)
        // The constant is scaled by the system display density, so 16 on a 3.0-density screen
        // gives 48.
        simplePagerTitleView.textSize =
            TITLE_TEXT_SIZE * Resources.getSystem().displayMetrics.density
        simplePagerTitleView.text = stickerList[index].name
        // mActivity must be non-null whenever the navigator builds titles, or the !! throws.
        simplePagerTitleView.setTextColor(ContextCompat.getColor(fragment.mActivity!!, R.color.colorSecondText))
        simplePagerTitleView.setClipColor(ContextCompat.getColor(fragment.mActivity!!, R.color.colorPrimary))
        simplePagerTitleView.setOnClickListener(TemplateTabClickListener(fragment, index))
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // Returning null means the navigator draws no indicator under the titles.
        return null
    }

    companion object {
        private const val TITLE_TEXT_SIZE = 16;
    }
}
