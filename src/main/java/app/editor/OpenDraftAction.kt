/*
 * Starts DraftActivity from the fragment, with mActivity as the intent's context.
 */
package app.editor

import android.content.Intent
import com.jalvavio.view.ClipFragment
import com.jalvavio.view.DraftActivity

class OpenDraftAction(private val fragment: ClipFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.mActivity, DraftActivity::class.java))
    }
}
