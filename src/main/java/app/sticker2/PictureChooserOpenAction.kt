/*
 * Opens PictureActivity from the view's context and tags the request with ChooseType set to
 * ChooseTypeBackground; the picked image is not handled here.
 */
package app.sticker2

import android.content.Intent
import android.os.Bundle
import com.jalvavio.view.PictureActivity
import com.jalvavio.widget.createstciker.BackgroundView

/**
 * 打开相册选择图片作为背景
 */
class PictureChooserOpenAction(private val view: BackgroundView) : () -> Unit {

    override fun invoke() {
        view.context.startActivity(Intent(view.context, PictureActivity::class.java).apply {
            putExtras(Bundle().apply {
                putString("ChooseType", "ChooseTypeBackground")
            })
        })
    }
}
