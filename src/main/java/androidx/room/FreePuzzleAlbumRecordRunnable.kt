/*
 * Ignores kind and starts freePuzzleAlbumSaveCoroutine in the free-collage screen's
 * lifecycleScope, passing that activity and the album record carried in extra.
 */
package androidx.room

import androidx.lifecycle.lifecycleScope
import com.jalvavio.data.PuzzleAlbumRecordBean
import com.jalvavio.view.FreePuzzleActivity
import kotlinx.coroutines.launch
import app.editor.freePuzzleAlbumSaveCoroutine

/** Runnable that performs the task selected by [kind] on [target] and [extra]. */
class FreePuzzleAlbumRecordRunnable(@JvmField val target: Any, @JvmField val extra: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> (target as FreePuzzleActivity).lifecycleScope.launch { freePuzzleAlbumSaveCoroutine(target, extra as PuzzleAlbumRecordBean) }
        }
    }
}
