package app.editor

import android.content.res.Resources
import com.jalvavio.view.MoreImageEditActivity

/**
 * EN: Converts progress (dp for regular layouts, divided by 15 otherwise) and applies it to the jigsaw view.
 * TH: แปลงค่า progress (เป็น dp สำหรับเลย์เอาต์ปกติ หรือหารด้วย 15) แล้วส่งให้ jigsaw view
 */
class MoreImageEditScaleHandler(private val activity: MoreImageEditActivity) : (Int) -> Unit {
    override fun invoke(newValue: Int) {
        // Regular layouts read progress as dp, so 10 at density 3 gives 30px. Other layouts divide
        // by 15.
        activity.jigsawViewOf().setSpacing(if (activity.jigsawViewOf().isRegular) {
            newValue * Resources.getSystem().displayMetrics.density
        } else {
            newValue / 15.0f
        }, true)
    }
}
