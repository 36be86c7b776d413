/*
 * Passes a ClipPictureLaunchAction to MainActivity.withPermissions; throws if mActivity is null or
 * not a MainActivity.
 */
package app.editor

import com.jalvavio.view.ClipFragment
import com.jalvavio.view.MainActivity

class ClipCreatePictureAction(private val fragment: ClipFragment) : () -> Unit {
  override fun invoke() {
    val activity = fragment.mActivity!!
    (activity as MainActivity).withPermissions(ClipPictureLaunchAction(fragment))
  }
}
