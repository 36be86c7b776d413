/*
 * Handles a tap in the matting frame list by hiding the color view and selecting the tapped frame
 * inside the edit activity's lifecycle scope.
 */
package app.editor2

import com.mimeria.base.adapter.ItemClickListener
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.image.bitmap.TimeFormatter
import com.jalvavio.widget.MattingView
import kotlinx.coroutines.launch

// 边框列表点击事件
internal class MattingItemClick(private val mattingView: MattingView) : ItemClickListener() {
    override fun onItemClick(view: View?, position: Int) {
        // Throws if the view has no edit activity.
        val weakRefActivity = mattingView.imageEditActivity!!
        weakRefActivity.lifecycleScope.launch {
            val progressBar = mattingView.binding.colorView
            TimeFormatter.hide(progressBar)
            MattingView.selectFrame(mattingView, position)
        }
    }
}
