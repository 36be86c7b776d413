package app.editor

import androidx.core.os.bundleOf
import com.jalvavio.view.MainActivity
import ads.AnalyticsTracker

// Switches the ViewPager to tab 1 and logs the AI photo event
class AiPhotoAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // The tab value is set before the pager moves. Passing false switches pages without a
        // smooth-scroll animation.
        activity.viewModel.selectedTab.value = 1
        activity.mBinding.viewPager.setCurrentItem(1, false)
        activity.firebaseAnalytics.logEvent("aiphoto",
            bundleOf(
                "method" to "\u70b9\u51fbai\u7167\u7247"
            ))
        AnalyticsTracker.logEvent("aiphoto", null, null)
    }
}
