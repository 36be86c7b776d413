// Stand-in for MagicIndicator's CommonNavigatorAdapter under its obfuscated name: a = count, b = indicator, c = title view.
package n9

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

typealias c_2 = IPagerIndicator
typealias d_2 = IPagerTitleView

abstract class a_2 : CommonNavigatorAdapter() {
    abstract fun a(): Int

    abstract fun b(context: Context): c_2?

    abstract fun c(context: Context, index: Int): d_2

    final override fun getCount(): Int = a()

    final override fun getTitleView(context: Context, index: Int): IPagerTitleView = c(context, index)

    final override fun getIndicator(context: Context): IPagerIndicator? = b(context)
}
