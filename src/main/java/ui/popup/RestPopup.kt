/*
 * Shows an animated, wrap-content, focusable popup with one text action, tv_rest. A tap runs the
 * registered callback and then dismisses the popup. The callback starts as a no-op. It can be
 * replaced through a chainable setter or, within the module, by assigning the internal property
 * directly.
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

class RestPopup(context: Context) : PopupWindow() {
    lateinit var restText: AppCompatTextView

    internal var onRestListener: (() -> Unit) = {}

    init {
        // popup layout resource
        val view = LayoutInflater.from(context).inflate(R.layout.pop_rest_adjust, null)
        view.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        contentView = view

        restText = view.findViewById(R.id.tv_rest)
        // popup animation style resource
        animationStyle = R.style.popAnimation
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isTouchable = true
        restText.onClick {
            onRestListener.invoke()
            dismiss()
        }
    }

    /**
     * Returns this so the setter can be chained right after the constructor call.
     */
    fun setOnRestListener(onRestListener: () -> Unit): RestPopup {
        this.onRestListener = onRestListener
        return this
    }
}
