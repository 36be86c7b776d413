/*
 * Seek listener for the text shadow's horizontal offset: progress 8 is zero and each step is one
 * dp, so progress 10 at density 3 gives 6 px.
 */
package app.editor

import android.content.res.Resources
import android.view.View
import android.widget.SeekBar
import com.jalvavio.view.TextColorFragment

class TextColorSeekListener(private val fragment: TextColorFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
        fragment.textSticker!!.textShadowDx = (bar.progress - 8f) * Resources.getSystem().displayMetrics.density
        fragment.invalidateSticker()
        fragment.commonActivity.colorView.visibility = View.GONE
        // Control group 3 counts as changed when a shadow colour is set, either offset bar is off
        // 8, or the alpha bar is not 0.
        fragment.viewModel.updateHasControls(
            3,
            fragment.textSticker!!.shadowColor != null ||
                bar.progress != 8 ||
                fragment.binding.shadowBinding.sbDy.progress != 8 ||
                fragment.binding.shadowBinding.sbAlpha.progress != 0
        )
    }

    override fun onStartTrackingTouch(bar: SeekBar?) {
    }

    override fun onStopTrackingTouch(bar: SeekBar) {
    }
}
