/*
 * Starts PictureActivity from the background view's context, with the extras bundle that
 * identifies the launch.
 */
package app.editor2

import android.content.Intent
import android.os.Bundle
import com.jalvavio.view.PictureActivity
import com.jalvavio.widget.BackgroundView

class BackgroundGalleryOpener(private val view: BackgroundView) : Function0<Unit> {
    override fun invoke() {
        // The view's own context is used both to build the intent and to start it.
        view.context.startActivity(
            Intent(view.context, PictureActivity::class.java).putExtras(
                Bundle().apply {
                    // The ChooseType extra marks this launch as a background pick, and its key and
                    // value must match what the activity reads.
                    putString("ChooseType", "ChooseTypeBackground")
                }
            )
        )
    }
}
