package app.editor

import android.view.View
import app.util.drawMeasureView
import com.jalvavio.view.TextColorFragment

/**
 * Shows or hides flImage; each time it is shown, colorView first gets a fresh render of
 * previewView.
 */
class ColorPanelToggle(private val fragment: TextColorFragment) : () -> Unit {

  override fun invoke() {
    if (fragment.commonActivity.flImage.visibility == View.GONE) {
      fragment.commonActivity.colorView.setBitmap(drawMeasureView(fragment.commonActivity.flImage))
      fragment.commonActivity.flImage.visibility = View.VISIBLE
    } else {
      fragment.commonActivity.flImage.visibility = View.GONE
    }
    
    // The listener is reset on every toggle, hiding included.
    fragment.commonActivity.colorView.setOnColorListener(ColorSelectListener(fragment))
  }
  
  private class ColorSelectListener(private val fragment: TextColorFragment) : (Int) -> Unit {
    override fun invoke(colorIndex: Int) {
      // Throws if the fragment has no sticker.
      fragment.textSticker!!.colorIndex = colorIndex
      TextColorFragment.invalidateStickerView(fragment)
    }
  }
}
