/*
 * Callback interface whose onLoaded defaults to doing nothing, so implementers may leave it out.
 */
package callback

import media.model.MediaItem

/**
 * Told by loader.MediaLoader when the media of a uri has been loaded. Every member has a default,
 * so a caller overrides only what it needs.
 */
interface MediaLoadCallback {
    fun onLoaded(items: List<MediaItem>) {}
}
