package androidx.room

import android.graphics.Bitmap
import com.jalvavio.data.LayoutBorderRecordBean
import com.jalvavio.databinding.ActivityImageEditBinding
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.widget.LayoutBorderView
import tasks.CallbackFuture
import tasks.LayoutBorderRunnable

/**
 * Dispatches on type: 0 is the multi-instance callback, 1 completes a future, 2 shows a bitmap,
 * and any other value restores a layout border.
 */
public class d_2(
    public val target: Any,
    public val arg: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> `MultiInstanceInvalidationClient$callback$1`.b0(
                target as MultiInstanceInvalidationClient,
                arg as Array<String>
            )

            1 -> {
                val t = target as Runnable
                val proxy = arg as CallbackFuture.CompleterToken
                // Completes the owning future, or fails it with the thrown exception
                try {
                    // Only Exception is caught. An Error thrown by run escapes, and the future is
                    // left unset.
                    t.run()
                    (proxy as CallbackFuture.FutureSetter).owner.set(null)
                } catch (throwable: Exception) {
                    (proxy as CallbackFuture.FutureSetter).owner.setException(throwable)
                }
            }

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
                t.activity!!.getContainerView().post(LayoutBorderRunnable(t, record, 1))
            }
        }
    }
}
