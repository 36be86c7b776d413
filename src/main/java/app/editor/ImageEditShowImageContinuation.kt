package app.editor

import com.jalvavio.view.ImageEditActivity

// Shows the editor's current image again
suspend fun showImage(activity: ImageEditActivity): Any? {
    // Suspends until the image of the view model's imageInfo is loaded and shown.
    return ImageEditActivity.loadImageBitmap(activity, activity.mViewModel.imageInfo.value!!)
}
