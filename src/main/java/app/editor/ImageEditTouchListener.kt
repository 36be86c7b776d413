/*
 * Press-and-hold comparison for the zoom view. On ACTION_DOWN it saves a copy of the shown bitmap
 * in the shared holder and, when the view model has imageInfo, shows a copy of editedBitmap.
 * ACTION_UP restores the saved copy.
 */
package app.editor

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.viewmodel.ImageEditViewModel
import kotlin.jvm.internal.Ref

class ImageEditTouchListener(private val bitmapHolder: Ref.ObjectRef<Bitmap?>,
                             private val activity: ImageEditActivity) : View.OnTouchListener {

  override fun onTouch(v: View, event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        bitmapHolder.element = activity.binding.zoomView.imageBitmap?.copy(Bitmap.Config.ARGB_8888, false)
        val hasImageInfo = if ((activity.viewModel as ImageEditViewModel).imageInfo.value != null) 1 else 0
        if (hasImageInfo != 0) {
          activity.binding.zoomView.setImageBitmap(activity.editedBitmap?.copy(Bitmap.Config.ARGB_8888, false))
        }
      }
      MotionEvent.ACTION_UP -> {
        activity.binding.zoomView.setImageBitmap(bitmapHolder.element)
      }
    }

    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false
  }
}
