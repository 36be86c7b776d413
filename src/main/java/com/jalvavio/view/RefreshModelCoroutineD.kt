/*
 * Asks the activity's view model to produce its GPU image bitmap.
 */
package com.jalvavio.view

class RefreshModelCoroutineD (private val activity: ImageEditActivity ) {
    suspend fun run() {
        val model = activity.mViewModel
        model.getGPUImageBitmap()
    }
}
