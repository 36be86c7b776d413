/*
 * Builds the tab strip of the sticker screen, with one clip-style title for each entry in the
 * titles list. Each title uses a gray text color with a button-colored clip color, and a tap is
 * passed back to the activity together with the index of that tab. No indicator is drawn under the
 * tabs.
 */
package app.editor

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.jalvavio.R
import com.jalvavio.view.StickerMyActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class StickerTabAdapter(
    private val titles: List<String>,
    private val activity: StickerMyActivity
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = titles.size

    override fun getTitleView(
        context: Context,
        i: Int
    ): IPagerTitleView = ClipPagerTitleView(context).apply {
        val stickerActivity = activity
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is 14dp in pixels; at a density of
        // 2.0 that comes to 28px.
        setTextSize(TypedValue.applyDimension(1, 14F, Resources.getSystem().displayMetrics))
        setText(titles[i])
        setTextColor(ContextCompat.getColor(stickerActivity, R.color.c_66666))
        setClipColor(ContextCompat.getColor(stickerActivity, R.color.color_button))
        // Every tab gets its own listener, which holds the activity and the index of that tab.
        setOnClickListener(StickerMyTabClickListener(stickerActivity, i))
    }

    /**
     * Returning null means no indicator is shown under the selected tab.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null
}
