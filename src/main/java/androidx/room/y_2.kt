package androidx.room

import androidx.lifecycle.lifecycleScope
import com.jalvavio.data.PuzzleAlbumRecordBean
import com.jalvavio.view.FreePuzzleActivity
import coroutines.CoroutineLauncher
import app.editor.FreePuzzleAlbumSaveCoroutine

/** Runnable that performs the task selected by [kind] on [target] and [extra]. */
class y_2(@JvmField val target: Any, @JvmField val extra: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // extra must be a TransactionExecutor and target must be a Runnable for this branch.
            0 -> TransactionExecutor.a(target as Runnable, extra as TransactionExecutor)
            else -> CoroutineLauncher.launch(
                (target as FreePuzzleActivity).lifecycleScope,
                null,
                null,
                FreePuzzleAlbumSaveCoroutine(target, extra as PuzzleAlbumRecordBean, null),
                3,
                null
            )
        }
    }
}
