package app.editor

import com.jalvavio.view.ImageEditActivity

// Re-enters the activity's suspended showImage when the coroutine resumes
suspend fun showImage(activity: ImageEditActivity): Any? {
    // Suspends until ImageEditActivity.showImage finishes and returns its result unchanged.
    return ImageEditActivity.showImage(activity, null)
}
