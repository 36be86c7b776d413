/*
 * Launches freestyle creation from the clip fragment in two stages. invoke casts the fragment's
 * host to MainActivity and hands an inner launch action to its withPermissions method. When that
 * inner action is run, it logs the freestyle click to Firebase and to AnalyticsTracker, then
 * starts MorePictureActivity with a ChooseType extra.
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
 * EN: Hands the freestyle launch action to [MainActivity].
 * TH: ส่งการเปิดโหมดสร้างแบบอิสระให้ [MainActivity] ดำเนินการ
 */
class ClipFreestyleAction(private val fragment: ClipFragment) : () -> Unit {
    /**
     * The non-null assertion and the cast both throw if the fragment has no host activity or is
     * hosted by another activity type.
     */
    override fun invoke() {
        (fragment.mActivity!! as MainActivity).withPermissions(ClipFreestyleLaunchAction(fragment))
    }

    /**
     * EN: Logs analytics and opens [MorePictureActivity] for freestyle creation.
     * TH: ส่งอนาไลติกแล้วเปิดหน้า [MorePictureActivity] สำหรับสร้างแบบอิสระ
     */
    private class ClipFreestyleLaunchAction(private val fragment: ClipFragment) : () -> Unit {
        override fun invoke() {
            fragment.firebaseAnalytics.logEvent(
                "freestyle",
                bundleOf("method" to "点击自由拼图")
            )
            AnalyticsTracker.logEvent("freestyle")
            AnalyticsTracker.logValue("home", "")
            AnalyticsTracker.logValue("freestyle_create", "")
            val intent = Intent(fragment.mActivity, MorePictureActivity::class.java)
            val bundle = Bundle()
            // The key and value are plain strings, so they must match exactly what
            // MorePictureActivity reads.
            bundle.putString("ChooseType", "ChooseTypeFreePuzzle")
            intent.putExtras(bundle)
            fragment.startActivity(intent)
        }
    }
}
