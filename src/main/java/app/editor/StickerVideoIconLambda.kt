package app.editor

import com.jalvavio.R
import com.jalvavio.view.StickerVideoEditActivity
import ads.EditHistory

class StickerVideoIconLambda(
    private val activity: StickerVideoEditActivity
) : (Int) -> Unit {
    override fun invoke(t: Int) {
        with(activity.binding) {
            // The undo icon is selected for any t ≥ 0. The redo icon is selected only when t
            // is below the last index, e.g. t = 1 with 3 steps.
            thirdImageView.setImageResource(if (t >= 0) { R.mipmap.ic_undo_selected }else{ R.mipmap.ic_undo_unselected })
            firstImageView.setImageResource(if (t < EditHistory.steps.size - 1) { R.mipmap.ic_icon_redo_selected }else{ R.mipmap.ic_icon_redo })
        }
    }
}
