/*
 * Item click listener that selects the clicked frame and shows the same position in the activity's
 * border layout preview.
 */
package app.editor2

import android.view.View
import com.jalvavio.databinding.ActivityMoreImageEditBinding
import com.jalvavio.widget.FrameView
import com.mimeria.base.adapter.ItemClickListener

/** MoreImageEdit 边框点击：选中并调边框布局预览。 */
class FrameViewSelectionListener(
    private val frameView: FrameView
) : ItemClickListener() {

    override fun onItemClick(view: View?, position: Int) {
        frameView.chooseFrame(position)
        // The border step is skipped when the view has no activity or its binding is null; both
        // calls get the same position unchanged.
        val moreImageEditActivity = frameView.moreImageEditActivity
        (moreImageEditActivity?.binding as ActivityMoreImageEditBinding?)?.layoutBorderView?.selectLayout(position)
    }
}
