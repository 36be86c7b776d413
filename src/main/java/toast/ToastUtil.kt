/*
 * All three methods and the CharSequence extension go through show. show drops null text and does
 * nothing while AppRegistry has no handler.
 */
package toast

import bootstrap.AppRegistry

/** Shows a short message through the toast set up in MyApplication. */
object ToastUtil {
    @JvmStatic
    fun show(text: CharSequence?) {
        if (text != null) AppRegistry.handler?.show(text)
    }

    fun showToast(text: CharSequence?) = show(text)

    fun showError(text: CharSequence?) = show(text)
}

fun CharSequence.showToast() = ToastUtil.show(this)
