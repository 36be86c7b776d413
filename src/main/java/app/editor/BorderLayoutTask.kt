/*
 * Runs as a deferred task that resizes a border view to a fixed width and height and then shifts
 * it by the given translation offsets.
 */
package app.editor

import android.view.ViewGroup
import com.jalvavio.widget.moreimage.template.BorderView

class BorderLayoutTask(
    private val view: BorderView,
    private val translationX: Float,
    private val translationY: Float,
    private val width: Int,
    private val height: Int
) : Runnable {

    override fun run() {
        val borderView = view
        val x = translationX
        val y = translationY
        val newWidth = width
        val newHeight = height
        val layoutParams: ViewGroup.LayoutParams = borderView.layoutParams
        layoutParams.width = newWidth
        layoutParams.height = newHeight
        // Assigning the layout params back is what makes the new width and height take effect;
        // changing the fields alone does not.
        borderView.layoutParams = layoutParams
        borderView.setTranslationX(x)
        borderView.setTranslationY(y)
    }
}
