/*
 * Handles the home-screen collage button. It casts the fragment's host to MainActivity and runs
 * the rest inside that activity's withPermissions block. That block logs the collage-creation
 * event to Firebase and AnalyticsTracker, then starts MorePictureActivity with a ChooseType extra
 * that marks the collage flow.
 */
package app.editor

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.jalvavio.view.ClipFragment
import com.jalvavio.view.MainActivity
import com.jalvavio.view.MorePictureActivity
import ads.AnalyticsTracker

/**
 * Home collage icon: run through the main activity's guard, then open MorePictureActivity.
 */
internal class ClipCollageAction(
    private val fragment: ClipFragment
) : () -> Unit {

    override fun invoke() {
        (fragment.mActivity!! as MainActivity).run {
            // Logging and navigation sit inside the withPermissions lambda, so they happen only if
            // and when that lambda is invoked.
            withPermissions {
                fragment.firebaseAnalytics.logEvent(
                    "creat_collage",
                    bundleOf(
                        "method" to "点击首页创建拼图按钮"
                    )
                )
                AnalyticsTracker.logEvent("creat_collage")
                AnalyticsTracker.logValue("home", "")
                AnalyticsTracker.logValue("collage_create", "")
                fragment.startActivity(
                    Intent(
                        fragment.mActivity,
                        MorePictureActivity::class.java
                    ).apply {
                        val getData = Bundle()
                        // The key and value are plain strings, so they must match exactly what
                        // MorePictureActivity reads from its extras.
                        getData.putString("ChooseType", "ChooseTypeCollage")
                        putExtras(getData)
                    }
                )
            }
        }
    }
}
