/*
 * Mutable holder for one track. paths and uris pair up by index, and both start empty.
 */
package media.model

import android.net.Uri

/**
 * The sources of one video track: its media type and its files, as paths and as uris.
 */
class PathInfo {
    var type: Int = 0
    var paths: MutableList<String> = mutableListOf()
    var uris: MutableList<Uri> = mutableListOf()
}
