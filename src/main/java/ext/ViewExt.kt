/*
 * Click, visibility and keyboard helpers for views. Every click helper goes through setOnClick, so
 * each one replaces any click listener the view already had. singleClick keeps its last handled
 * time in a variable that its listener closes over, so each call gets its own throttle.
 */
package ext

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Taps closer together than this, in milliseconds, count as one in [singleClick]. */
private const val CLICK_INTERVAL = 500L

fun View.setOnClick(action: (View?) -> Unit) {
    setOnClickListener { action(it) }
}

fun View.onClick(action: () -> Unit) {
    setOnClick { action() }
}

/** Like [onClick], but a second tap within [CLICK_INTERVAL] of the last handled one is ignored. */
fun View.singleClick(action: () -> Unit) {
    // Starting one interval in the past lets the first tap through even when elapsedRealtime is
    // still small: at 300 ms, 300 - (-500) = 800, which is at least 500.
    var lastClick = -CLICK_INTERVAL
    setOnClick {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= CLICK_INTERVAL) {
            lastClick = now
            action()
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Focuses this view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
