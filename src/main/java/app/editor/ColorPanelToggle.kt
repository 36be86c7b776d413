package app.editor

import android.view.View
import app.image.bitmap.BitmapUtils
import com.jalvavio.view.TextColorFragment

/**
 * Shows or hides colorView; each time it is shown, it first gets a fresh render of flImage.
 * A colour picked from it becomes the text colour.
 */
class ColorPanelToggle(private val fragment: TextColorFragment) : () -> Unit {

  override fun invoke() {
    if (fragment.commonActivity.colorView.visibility == View.GONE) {
      fragment.commonActivity.colorView.setBitmap(BitmapUtils.captureView(fragment.commonActivity.flImage))
      fragment.commonActivity.colorView.visibility = View.VISIBLE
    } else {
      fragment.commonActivity.colorView.visibility = View.GONE
    }
    
    // The listener is reset on every toggle, hiding included.
    fragment.commonActivity.colorView.setOnColorListener(ColorSelectListener(fragment))
  }
  
  private class ColorSelectListener(private val fragment: TextColorFragment) : (Int) -> Unit {
    override fun invoke(colorIndex: Int) {
      // Throws if the fragment has no sticker.
      fragment.textSticker!!.setTextColor(colorIndex)
      fragment.invalidateSticker()
    }
  }
}
