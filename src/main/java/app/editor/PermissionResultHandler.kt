/*
 * Permission callback for the template fragment. It runs the granted action only when every
 * requested permission is granted. On a permanent denial, it passes the denied permissions to
 * XXPermissions.startPermissionActivity.
 */
package app.editor

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jalvavio.view.TemplateRvFragment

class PermissionResultHandler(
    private val grantedAction: () -> Unit,
    private val fragment: TemplateRvFragment
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // A denial that can still be asked again is left alone.
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(
                fragment.activity!!,
                permissions
            )
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            grantedAction.invoke()
        }
    }
}
