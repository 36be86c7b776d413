package androidx.room

import android.graphics.Bitmap
import com.jalvavio.data.LayoutBorderRecordBean
import com.jalvavio.databinding.ActivityImageEditBinding
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.widget.LayoutBorderView
import app.image.task.DispatchRunnable

/**
 * Dispatches on type: 2 shows a bitmap, and any other value restores a layout border. Types 0 and 1
 * were library steps (Room's multi-instance callback, a future completer) that app code never posts.
 */
public class d_2(
    public val target: Any,
    public val arg: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            2 -> {
                val t = target as ImageEditActivity
                val bitmap = arg as Bitmap

                (t.mBinding as ActivityImageEditBinding).zoomView.setViewSize(
                    t.imageHeight, t.imageWidth
                )
                (t.mBinding as ActivityImageEditBinding).zoomView.setImageBitmap(bitmap)
            }

            else -> {
                val t = target as LayoutBorderView
                val record = arg as LayoutBorderRecordBean

                // Reselects only when the position differs, so an unchanged layout is not notified
                // again.
                if (t.layoutPosition != record.layoutPosition) {
                    t.selectLayoutAndNotify(record.layoutPosition)
                }
                // Posting runs the border step on a later main-loop pass, after the selection
                // change. It throws if activity is null.
                t.activity!!.jigsawView.post(DispatchRunnable(t, record, 1))
            }
        }
    }
}
