/*
 * Thin wrappers over the view extensions: the three click names all register the same onClick, and
 * the keyboard calls forward to hideKeyboard and showKeyboard.
 */
package click

import android.view.View
import ext.hideKeyboard
import ext.onClick
import ext.showKeyboard

/** Click and keyboard helpers for callers that pass the view as an argument. */
object ViewClickBinder {
    fun bindClick(view: View, action: () -> Unit) = view.onClick(action)

    fun bind(view: View, action: () -> Unit) = view.onClick(action)

    fun setOnClick(view: View, action: () -> Unit) = view.onClick(action)

    fun hideKeyboard(view: View) = view.hideKeyboard()

    fun showKeyboard(view: View) = view.showKeyboard()
}
