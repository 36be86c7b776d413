/*
 * Keeps a text sticker's border width in step with a seek bar. Only onProgressChanged acts, on
 * every change from the user or from code. The sticker must already be set, or the !! throws.
 */
package actions

import android.content.res.Resources
import android.view.View
import android.widget.SeekBar
import com.jalvavio.view.TextColorFragment

/** Border width bar: one step is 0.05 dp, the inverse of the mapping onResume reads back. */
class BorderWidthSeekListener(private val fragment: TextColorFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val sticker = fragment.textSticker!!
        // Width in pixels is progress × density × 0.05, so progress 40 on a density 2.5 screen
        // gives 5 px.
        sticker.textBorderSize = seekBar.progress * Resources.getSystem().displayMetrics.density * 0.05f
        fragment.invalidateSticker()
        fragment.commonActivity.colorView.visibility = View.GONE
        fragment.viewModel.updateHasControls(2, sticker.textBorderColor != null || seekBar.progress != 0)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
