package app.editor2

import com.jalvavio.widget.BackgroundView

/** [BackgroundView] 回调：选中位置 3 + [BackgroundView.trackBackgroundClick]。 */
fun backgroundViewLambda(view: BackgroundView): () -> Unit = {
    view.selectPosition(3)
    view.trackBackgroundClick()
}
