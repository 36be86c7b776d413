/*
 * Shows a wrap-content, focusable popup with a single delete action. A tap runs onDeleteListener
 * and then dismisses the popup. The listener is a public property that starts as a no-op, so
 * callers assign it directly.
 */
package ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.jalvavio.R
import ext.onClick

class DeletePopup(context: Context) : PopupWindow() {
    lateinit var deleteText: AppCompatTextView

    var onDeleteListener: (() -> Unit) = {}

    init {
        // popup layout resource
        val view = LayoutInflater.from(context).inflate(R.layout.pop_del, null)
        // Measuring with unspecified specs gives the content view a measured width and height
        // before the popup is ever shown.
        view.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        contentView = view

        deleteText = view.findViewById(R.id.tv_del)

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isTouchable = true
        deleteText.onClick {
            onDeleteListener.invoke()
            dismiss()
        }
    }
}
