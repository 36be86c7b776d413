/*
 * Appends one MediaItem for the uri to the shared list, then reports the whole list. Items already
 * in the list stay, so repeated loads accumulate.
 */
package loader

import android.content.Context
import android.net.Uri
import callback.MediaLoadCallback
import media.model.MediaItem

/**
 * Loads the media that a uri names into the given list, then hands the list to the callback.
 */
class MediaLoader(
    private val context: Context,
    private val callback: MediaLoadCallback,
    private val items: MutableList<MediaItem>
) {
    fun load(uri: Uri) {
        items.add(MediaItem().apply {
            this.uri = uri
            // 1 marks a video, as PathInfo.type does for the editor's video track.
            mediaType = if (context.contentResolver.getType(uri)?.startsWith("video") == true) 1 else 0
        })
        callback.onLoaded(items)
    }
}
