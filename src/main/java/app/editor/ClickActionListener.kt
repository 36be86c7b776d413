/*
 * Handles a click in one of two ways, chosen by kind. With 0, target is cast to
 * TemplateEditActivity: its image menu popup is closed if it is showing, then the last edit is
 * undone through EditHistory. With any other value, target is cast to BackgroundView: its
 * background type is set to 1, analytics are logged, and the background is reset.
 */
package app.editor

import android.view.View
import android.widget.PopupWindow
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.widget.createstciker.BackgroundView
import ads.AnalyticsTracker
import ads.EditHistory

//  kind 0: 关闭图片菜单后撤销
//  其他: 重置背景

class ClickActionListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as TemplateEditActivity
                if (activity.imageMenuPop != null && (activity.imageMenuPop as PopupWindow).isShowing) {
                    (activity.imageMenuPop as PopupWindow).dismiss()
                }
                EditHistory.undo(activity)
            }

            else -> {
                val background = target as BackgroundView
                // This is set before logging, so the logged value is always 1.
                background.bgType = 1
                AnalyticsTracker.logEvent("my_sticker_background_click", 1, null)
                AnalyticsTracker.logValue(
                    "my_sticker_background",
                    background.bgType
                )
                background.resetBackground()
            }
        }

    }
}
