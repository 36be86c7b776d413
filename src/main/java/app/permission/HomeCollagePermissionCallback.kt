/*
 * Runs the granted action only when every requested permission was granted. It opens the system
 * permission settings only after a permanent denial, and ignores every other outcome.
 */
package app.permission

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jalvavio.adapter.HomeCollageAdapter

class HomeCollagePermissionCallback(val granted: () -> Unit, val adapter: HomeCollageAdapter) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            granted()
        }
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(adapter.context, permissions)
        }
    }
}
