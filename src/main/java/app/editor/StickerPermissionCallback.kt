/*
 * Runs the given callback only when every requested permission is granted. On a denial marked
 * do-not-ask-again it opens the permission screen through XXPermissions; other denials do nothing.
 */
package app.editor

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jalvavio.view.StickerMyDetailsActivity

class StickerPermissionCallback(
    private val callback: () -> Unit,
    private val activity: StickerMyDetailsActivity
) : OnPermissionCallback {

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(activity, permissions)
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            callback()
        }
    }
}
