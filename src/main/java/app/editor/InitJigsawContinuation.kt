package app.editor

import com.jalvavio.view.MoreImageEditActivity

/**
 * Continuation of [MoreImageEditActivity.initJigsaw]; resuming it re-enters that function.
 */
class InitJigsawContinuation(
    private val activity: MoreImageEditActivity
) {
    /**
     * Returns whatever initJigsaw returns, unchanged, to the caller.
     */
    suspend fun invokeSuspend() : Any? {
        return activity.initJigsaw()
    }
}
