/*
 * Runs one of two editing steps picked by kind. Kind 1 captures the image editor's frameLayout2
 * into a bitmap, passes it back through the shared Ref and shows it in colorView. Any other kind
 * restores a saved album record onto the jigsaw. It first copies each picture's hollow geometry
 * and image transform from the record, and only then launches UpNextAlbumCoroutine with that
 * record.
 */
package androidx.room

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.jalvavio.data.AlbumRecordBean
import com.jalvavio.data.MoreImageInfo
import com.jalvavio.databinding.ActivityImageEditBinding
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.view.UpNextAlbumCoroutine
import com.jalvavio.widget.jigsaw.HollowModel
import kotlinx.coroutines.launch
import app.image.bitmap.BitmapUtils
import kotlin.jvm.internal.Ref

/** Runnable that performs the task selected by [kind] on [target] and [extra]. */
class o_2(@JvmField val target: Any, @JvmField val extra: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                // The Ref is owned by whoever built this Runnable, and writing its element is how
                // the captured bitmap reaches that code.
                val ref = target as Ref.ObjectRef<Bitmap?>
                val activity = extra as ImageEditActivity
                // The !! on the next line throws if captureView returns null.
                ref.element = BitmapUtils.captureView((activity.binding as ActivityImageEditBinding).frameLayout2)
                (activity.binding as ActivityImageEditBinding).colorView.setBitmap(ref.element!!)
            }
            else -> {
                val activity = target as MoreImageEditActivity
                val record = extra as AlbumRecordBean
                val pictureModelList = activity.jigsawView.pictureModelList
                // The loop runs bitmapList.size times, so pictureModelList, hollowModelList and
                // imageListInfo must each hold at least that many entries or indexing throws.
                // Entries are paired by position: with three bitmaps, record entries 0 to 2 go to
                // pictures 0 to 2.
                for (i in 0 until activity.bitmapList.size) {
                    // The hollow fields are written onto the existing hollowModel object instead
                    // of replacing it, so the picture model keeps the same instance.
                    pictureModelList[i].hollowModel.apply {
                        hollowX = (record.hollowModelList[i] as HollowModel).hollowX
                        hollowY = (record.hollowModelList[i] as HollowModel).hollowY
                        path = (record.hollowModelList[i] as HollowModel).path
                        centerPoint = (record.hollowModelList[i] as HollowModel).centerPoint
                        width = (record.hollowModelList[i] as HollowModel).width
                        height = (record.hollowModelList[i] as HollowModel).height
                    }
                    // The image transform (scale, offset from the hollow centre, rotation and
                    // horizontal flip) all comes from entry i.
                    pictureModelList[i].initScale = (record.imageListInfo[i] as MoreImageInfo).initScale
                    pictureModelList[i].scaleX = (record.imageListInfo[i] as MoreImageInfo).scaleX
                    pictureModelList[i].scaleY = (record.imageListInfo[i] as MoreImageInfo).scaleY
                    pictureModelList[i].xToHollowCenter = (record.imageListInfo[i] as MoreImageInfo).xToHollowCenter
                    pictureModelList[i].yToHollowCenter = (record.imageListInfo[i] as MoreImageInfo).yToHollowCenter
                    pictureModelList[i].rotateDegree = (record.imageListInfo[i] as MoreImageInfo).rotateDegree
                    pictureModelList[i].overTurnHorizontal = (record.imageListInfo[i] as MoreImageInfo).overTurnHorizontal
                }
                // This is launched after the loop, so the coroutine starts with every picture
                // model already restored. It runs in the activity's lifecycleScope and is
                // cancelled with it.
                activity.lifecycleScope.launch { activity.UpNextAlbumCoroutine(record) }
            }
        }
    }
}
