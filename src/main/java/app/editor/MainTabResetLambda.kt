/*
 * Sends the main screen back to the first tab by setting selectedTab to 0 and jumping the
 * ViewPager to page 0 with no animation.
 */
package app.editor

import com.jalvavio.view.MainActivity

class MainTabResetLambda(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.selectedTab.value = 0
        activity.binding.viewPager.setCurrentItem(0, false)
    }
}
