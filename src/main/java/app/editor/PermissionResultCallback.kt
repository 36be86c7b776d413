/*
 * Handles the result of an XXPermissions request made for StickerPageFragment. The granted action
 * runs only when every requested permission is granted, and a denial marked never-ask-again opens
 * the permission settings screen. Partial grants and ordinary denials do nothing.
 */
package app.editor

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jalvavio.view.StickerPageFragment

class PermissionResultCallback(
    private val grantedAction: () -> Unit,
    private val fragment: StickerPageFragment
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(fragment.mActivity!!, permissions)
        }
    }
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            grantedAction()
        }
    }
}
