/*
 * Builds a wrap-content, focusable popup with copy and edit text actions. Each tap runs its
 * registered callback and then dismisses the popup. Callbacks start as no-ops and are replaced
 * through setters that return the popup, so both can be chained right after construction.
 */
package ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.jalvavio.R
import ext.onClick

class CopyEditPopup(context: Context) : PopupWindow() {
    lateinit var copyText: AppCompatTextView
    lateinit var editText: AppCompatTextView

    /**
     * Because of the empty defaults, a tap before any setter is called still dismisses without
     * error.
     */
    private var onCopyListener: (() -> Unit) = {}
    private var onEditListener: (() -> Unit) = {}

    init {
        // popup layout resource
        val view = LayoutInflater.from(context).inflate(R.layout.pop_sticker, null)
        contentView = view

        copyText = view.findViewById(R.id.tv_copy)
        editText = view.findViewById(R.id.tv_edit)

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isTouchable = true
        copyText.onClick {
            onCopyListener.invoke()
            dismiss()
        }
        editText.onClick {
            onEditListener.invoke()
            dismiss()
        }
    }

    /**
     * Each call replaces the earlier callback. Returning this lets a second setter follow in the
     * same expression.
     */
    fun setOnCopyListener(onCopyListener: () -> Unit): CopyEditPopup {
        this.onCopyListener = onCopyListener
        return this
    }

    fun setOnEditListener(onEditListener: () -> Unit): CopyEditPopup {
        this.onEditListener = onEditListener
        return this
    }
}
