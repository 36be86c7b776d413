/*
 * Looks up a string resource through the application and throws, with errorMsg in the message, if
 * the lookup yields null.
 */
package app.editor

import com.jalvavio.MyApplication
import kotlin.jvm.internal.Intrinsics

fun getStringRes(application: MyApplication, resId: Int, errorMsg:String): String {
    val string = application.resources.getString(resId)
    Intrinsics.checkNotNullExpressionValue(string, errorMsg)
    return string
}
