/*
 * Builds the sticker category tabs for a navigator from the view model's stickerDownloads list.
 * getCount and getTitleView both read that value with !!, so it must be set before the navigator
 * asks for tabs. Each tab inflates a layout that holds an icon, a line and a VIP badge, loads the
 * icon through Glide, and wires a title listener and a click listener that keeps the tab index. No
 * separate pager indicator is supplied.
 */
package app.editor2

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.jalvavio.R
import com.jalvavio.widget.StickerView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class StickerIndicatorAdapter(
    private val stickerView: StickerView
) : CommonNavigatorAdapter() {

    override fun getCount(): Int =
        StickerView.getViewModelOf(stickerView).stickerDownloads.value!!.size

    /**
     * Returning null supplies no separate indicator; each tab changes its own line background
     * instead.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val stickerDownloads = StickerView.getViewModelOf(stickerView).stickerDownloads.value!!
        val commonPagerTitleView = CommonPagerTitleView(context)
        val customLayout =
            LayoutInflater.from(context).inflate(R.layout.item_sticker_indicator, null)
        val imageView = customLayout.findViewById<AppCompatImageView>(R.id.indicator_image)
        val indicatorLine = customLayout.findViewById<View>(R.id.indicator_line)
        val imgVip = customLayout.findViewById<AppCompatImageView>(R.id.img_vip)

        // State 1 loads icon.webp from the item's local path, so path "/x" gives "/x/icon.webp".
        // Any other state uses the item's icon field.
        val iconPath = if (stickerDownloads[index].state == 1) {
            stickerDownloads[index].path + "/icon.webp"
        } else {
            stickerDownloads[index].icon
        }

        var url = iconPath
        // When the name starts with "assets_emoji", the path goes through
        // Uri.parse(...).toString() before Glide loads it.
        if (stickerDownloads[index].name.startsWith("assets_emoji")) {
            url = Uri.parse(iconPath).toString()
        }

        Glide.with(stickerView).load(url).into(imageView)

        // INVISIBLE rather than GONE keeps the badge's space, so tabs are laid out the same
        // whether or not they are VIP.
        imgVip.visibility = if (stickerDownloads[index].vipFlag) View.VISIBLE else View.INVISIBLE
        commonPagerTitleView.setContentView(customLayout)
        commonPagerTitleView.setOnPagerTitleChangeListener(
            StickerIndicatorTitleListener(indicatorLine)
        )
        commonPagerTitleView.setOnClickListener(StickerTabClickListener(stickerView, index))
        return commonPagerTitleView
    }

    private class StickerIndicatorTitleListener(
        private val indicatorLine: View
    ) : CommonPagerTitleView.OnPagerTitleChangeListener {
        /**
         * b and d do nothing; a gives the line the share_bg background and c gives it the
         * un_selected_bg background.
         */
        override fun b(index: Int, total: Int, fraction: Float, leftToRight: Boolean) {}
        override fun d(index: Int, total: Int, fraction: Float, leftToRight: Boolean) {}
        override fun a(index: Int, total: Int) {
            indicatorLine.setBackgroundResource(R.drawable.share_bg)
        }
        override fun c(index: Int, total: Int) {
            indicatorLine.setBackgroundResource(R.drawable.un_selected_bg)
        }
    }
}
