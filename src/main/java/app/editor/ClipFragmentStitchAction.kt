/*
 * Handles the long-stitch entry on the clip fragment. Inside the block given to the host
 * activity's withPermissions, it logs one analytics event and two tracker values. It then opens
 * MorePictureActivity with ChooseType set to ChooseTypeLongChart, so the picker starts in that
 * flow.
 */
package app.editor

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import ads.AnalyticsTracker
import com.jalvavio.view.ClipFragment
import com.jalvavio.view.MainActivity
import com.jalvavio.view.MorePictureActivity

/**
 * Invoke only while the fragment is attached to a MainActivity, because activity!! throws on null
 * and the cast fails for any other host.
 */
class ClipFragmentStitchAction(private val fragment: ClipFragment) : Function0<Unit> {
    override fun invoke() {
        (fragment.activity!! as MainActivity).withPermissions {
            fragment.firebaseAnalytics.logEvent(
                "stitch",
                bundleOf("method" to "点击长拼图")
            )
            AnalyticsTracker.logEvent("stitch")
            AnalyticsTracker.logValue(
                "home",
                ""
            )
            AnalyticsTracker.logValue(
                "stitch_create",
                ""
            )
            fragment.startActivity(
                Intent(
                    fragment.activity,
                    MorePictureActivity::class.java
                ).also {
                    val bundle = Bundle()
                    bundle.putString(
                        "ChooseType",
                        "ChooseTypeLongChart"
                    )
                    it.putExtras(bundle)
                }
            )
        }
    }
}
