/*
 * Builds the tab strip for the sticker pager, with one tab per entry in the view model's
 * stickerDownloadLiveData list and no separate indicator. Each tab inflates a layout holding an
 * icon, a background view and a VIP badge. Glide loads the icon, selection swaps the background
 * drawable, and a click jumps the pager to that tab's index.
 */
package app.sticker2

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.jalvavio.R
import com.jalvavio.widget.createstciker.StickerView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

internal class StickerIndicatorAdapter(private val stickerView: StickerView) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        // The live data value must be non-null whenever the navigator asks for the count, or the
        // !! throws.
        return StickerView.getViewModelOf(stickerView).stickerDownloadLiveData.value!!.size
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // Returning null gives no indicator drawable, so selection shows only through each tab's
        // background.
        return null
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val list = StickerView.getViewModelOf(stickerView).stickerDownloadLiveData.value!!

        val titleView = CommonPagerTitleView(context)
        // Inflated with a null parent, so the root layout params from the XML are not applied.
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_sticker_indicator, null)
        val imageView: AppCompatImageView = inflate.findViewById(R.id.item_sticker_indicator_icon)
        val tabMember: View = inflate.findViewById(R.id.item_sticker_indicator_bg)
        val vipView: AppCompatImageView = inflate.findViewById(R.id.item_sticker_indicator_icon_vip)
        // downloaded packs load their icon from the local folder
        val icon = if (list[index].state == 1) {
            // Example: state 1 with path p gives "p/icon.webp"; any other state uses the entry's
            // icon field.
            list[index].path + "/icon.webp"
        } else {
            list[index].icon
        }
        // Entries whose name contains assets_emoji go through Uri.parse and back to a string
        // before loading.
        val str = if (list[index].name.contains("assets_emoji")) {
            Uri.parse(icon).toString()
        } else {
            icon
        }
        Glide.with(imageView).load(str).into(imageView)
        // INVISIBLE keeps the badge's space, so tabs without the VIP flag keep the same layout.
        vipView.setVisibility(if (list[index].vipFlag) View.VISIBLE else View.INVISIBLE)
        titleView.setContentView(inflate)
        titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {

            override fun onSelected(position: Int, totalCount: Int) {
                tabMember.setBackgroundResource(R.drawable.bg_newsticker_indicator_select)
            }

            override fun onLeave(position: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onDeselected(position: Int, totalCount: Int) {
                tabMember.setBackgroundResource(R.drawable.bg_newsticker_indicator)
            }

            override fun onEnter(position: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }
        })
        titleView.setOnClickListener(PageClickListener(stickerView, index))
        return titleView
    }
}
