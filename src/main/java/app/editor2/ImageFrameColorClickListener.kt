/*
 * Colour click listener for the image frame panel. It hides the colour view and looks up the frame
 * state for the current position. It sets that state's quality to the resolved colour of the
 * clicked entry, then shows the state's rendered bitmap as the sticker overlay.
 */
package app.editor2

import android.view.View
import androidx.core.content.ContextCompat
import app.image.bitmap.TimeFormatter
import com.mimeria.base.adapter.ItemClickListener
import com.jalvavio.widget.ImageFrameView
import com.mimeria.net.data.BackgroundBean

class ImageFrameColorClickListener(private val imageFrameView: ImageFrameView) :
    ItemClickListener() {

    override fun onItemClick(view: View, position: Int) {
        TimeFormatter.hide(imageFrameView.binding.colorView)
        // getValue throws if no state is stored for currentPosition.
        imageFrameView.frameStates.getValue(imageFrameView.currentPosition).let {
            it.quality = ContextCompat.getColor(imageFrameView.context, getColorList()[position].color)
            imageFrameView.binding.stickerImageView.setOverlayBitmap(it.render())
        }
    }

    /**
     * The list is rebuilt on each call, and click positions map to these nine resources in order:
     * 0 is colorWhite and 8 is m2. A position outside 0..8 throws.
     */
    private fun getColorList(): MutableList<BackgroundBean> = arrayListOf<BackgroundBean>().apply {
        add(BackgroundBean(com.jalvavio.R.color.colorWhite))
        add(BackgroundBean(com.jalvavio.R.color.p2))
        add(BackgroundBean(com.jalvavio.R.color.p7))
        add(BackgroundBean(com.jalvavio.R.color.p4))
        add(BackgroundBean(com.jalvavio.R.color.p1))
        add(BackgroundBean(com.jalvavio.R.color.px1))
        add(BackgroundBean(com.jalvavio.R.color.px2))
        add(BackgroundBean(com.jalvavio.R.color.px3))
        add(BackgroundBean(com.jalvavio.R.color.m2))
    }
}
