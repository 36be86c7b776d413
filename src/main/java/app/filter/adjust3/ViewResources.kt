package app.filter.adjust3

import com.jalvavio.widget.moreimage.puzzle.CanvasView
import kotlin.jvm.internal.Intrinsics

object ViewResources {
    /**
     * Fetches a string resource and throws with the given message if it is null.
     */
    fun getStringChecked(view: CanvasView, resId: Int, value: String): String {
        val result = view.resources.getString(resId)
        // value is the message of the exception thrown when the string is null
        Intrinsics.checkNotNullExpressionValue(result, value)
        return result
    }
}
