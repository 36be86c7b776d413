/*
 * One click listener serves two views, and kind chooses which. With kind 0 the target is a
 * TemplateEditActivity: its image menu popup is closed if it is showing, then EditHistory.redo
 * runs. With any other kind the target is a RotateView: it is reset, and a 90-degree rotation is
 * reported with false.
 */
package app.editor

import ads.EditHistory
import android.view.View
import android.view.View.OnClickListener
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.widget.moreimage.puzzle.RotateView

class EditorClickListener(val target: Any, val kind: Int) : OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as TemplateEditActivity
                val i = TemplateEditActivity.DEFAULT_VALUE
                val popupWindow = activity.imageMenuPop
                if (popupWindow != null && popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                EditHistory.redo(activity)
            }
            else -> {
                // If the target does not match the kind, the cast throws ClassCastException.
                val rotateView = target as RotateView
                val i = RotateView.DEFAULT_VALUE
                rotateView.resetViews()
                rotateView.rotateListener?.onRotate(90.0f, false)
            }
        }
    }
}
