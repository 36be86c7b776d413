/*
 * Runs the stored action only when every requested permission is granted; on a permanent denial it
 * opens the XXPermissions permission settings page for this activity.
 */
package app.editor

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jalvavio.view.CanvasActivity

class PermissionGrantCallback(
    private val runnable: () -> Unit,
    private val activity: CanvasActivity
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (!all) {
            return
        }
        // 执行权限通过的回调代码
        runnable.invoke()
    }

    /**
     * A denial that can still be asked again does nothing here.
     */
    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        if (never) {
            XXPermissions.startPermissionActivity(activity, permissions)
            return
        }
    }
}
