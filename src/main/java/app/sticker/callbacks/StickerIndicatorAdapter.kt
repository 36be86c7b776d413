/*
 * Feeds a tab strip of sticker packs, one tab per item in the view model list of the given sticker
 * view. Each tab shows the pack icon and a VIP badge, and gets two listeners: one that changes the
 * background of its bg_view as the selection changes, and one that moves the pager to that tab's
 * position. getCount and getTitleView both read the same live list, so it must be set before the
 * navigator asks for tabs. No separate indicator is drawn.
 */
package app.sticker.callbacks

import com.jalvavio.R
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.jalvavio.widget.createstciker.video.StickerView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class StickerIndicatorAdapter(
    private val stickerView: StickerView
) : CommonNavigatorAdapter() {

    /**
     * The list is read again on each call, and a null list value throws at the !! below.
     */
    override fun getCount(): Int {
        val stickerList = StickerView.getViewModelOf(stickerView).stickerItems
        return stickerList.value!!.size
    }

    override fun getTitleView(context: Context, position: Int): IPagerTitleView {
        val stickerList = StickerView.getViewModelOf(stickerView).stickerItems
        return CommonPagerTitleView(context).apply {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.view_sticker_indicator, null)
            val iconImageView = view.findViewById<AppCompatImageView>(R.id.iv_image)
            val selectionIndicator = view.findViewById<View>(R.id.bg_view)
            val vipImageView = view.findViewById<AppCompatImageView>(R.id.iv_vip)
            // Downloaded packs load their icon from local storage
            val icon = if (stickerList.value!![position].state == 1) {
                "${stickerList.value!![position].path}/icon.webp"
            } else {
                stickerList.value!![position].icon
            }
            // Only items whose name contains assets_emoji go through Uri.parse and back to a
            // string; every other item keeps its icon string as is.
            val uri = if (stickerList.value!![position].name.contains("assets_emoji")) {
                Uri.parse(icon).toString()
            } else {
                icon
            }
            Glide.with(iconImageView).load(uri).into(iconImageView)
            // INVISIBLE, not GONE, keeps the badge's space in the layout, so tabs with and without
            // the badge stay the same size.
            vipImageView.visibility = if (stickerList.value!![position].vipFlag) View.VISIBLE else View.INVISIBLE
            setContentView(view)
            // The listener keeps the bg_view of this tab, so each tab changes only its own
            // background.
            setOnPagerTitleChangeListener(TitleSelectionListener(selectionIndicator))
            setOnClickListener(
                TitleClickListener(
                    stickerView,
                    position
                )
            )
        }
    }

    /**
     * Null means no indicator is drawn under the tabs; the selection shows only through the
     * backgrounds set by TitleSelectionListener.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }

    /**
     * Two callbacks set one of two round backgrounds on the view; the other two ignore the scroll
     * progress and do nothing.
     */
    private class TitleSelectionListener(val view: View) :
        CommonPagerTitleView.b_2 {

        override fun a(index: Int, totalCount: Int) {
            view.setBackgroundResource(R.drawable.bg_black_39_round_3)
        }

        override fun c(index: Int, totalCount: Int) {
            view.setBackgroundResource(R.drawable.bg_black_39_br_ec_round_3)
        }

        override fun b(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
        }

        override fun d(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
        }
    }
}
