/*
 * Mutable holder for an optional path and Uri plus an integer media type that defaults to zero.
 */
package media.model

import android.net.Uri

class MediaItem {
    var path: String? = null
    var uri: Uri? = null
    var mediaType: Int = 0
}
