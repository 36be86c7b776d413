/*
 * Switches the main screen to tab 2, updating both the view model's selected tab and the pager
 * without animation, then logs a material event twice.
 */
package app.editor

import ads.AnalyticsTracker
import androidx.core.os.bundleOf
import com.jalvavio.view.MainActivity

class MaterialClickAction(private val activity: MainActivity) : Function0<Unit> {

    override operator fun invoke() {
        activity.viewModel.selectedTab.value = 2
        activity.mBinding.viewPager.setCurrentItem(2, false)
        activity.firebaseAnalytics.logEvent("material",  bundleOf("method" to "点击全部素材"))
        AnalyticsTracker.logEvent("material",null,null)

    }
    }
