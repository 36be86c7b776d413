/*
 * Records the create-picture click in Firebase Analytics and AnalyticsTracker, then opens
 * PictureActivity with ChooseType set to ChooseTypeEdit.
 */
package app.editor

import ads.AnalyticsTracker
import android.content.Intent
import androidx.core.os.bundleOf
import com.jalvavio.view.ClipFragment
import com.jalvavio.view.PictureActivity

class ClipPictureLaunchAction(private val fragment: ClipFragment) : () -> Unit {
  override fun invoke() {
    fragment.firebaseAnalytics.logEvent("creat_picture", bundleOf("method" to "点击首页创建图片按钮"))
    AnalyticsTracker.logEvent("creat_picture")
    AnalyticsTracker.logValue("home", "")
    AnalyticsTracker.logValue("picture_create", "")
    // The ChooseType extra is the only data passed, and startActivity is called on the fragment,
    // not the activity.
    val intent = Intent(fragment.mActivity, PictureActivity::class.java)
    intent.putExtras(
            bundleOf("ChooseType" to "ChooseTypeEdit")
    )
    fragment.startActivity(intent)
  }
}
