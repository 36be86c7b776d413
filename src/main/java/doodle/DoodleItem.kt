package doodle

/**
 * One stroke of DoodleImageView in drawing order: its index in the stroke or erasure lists, its
 * paint type, and the start and end points that arrow and round-cap strokes draw from.
 */
class DoodleItem(
    var position: Int,
    var isErased: Boolean,
    var startX: Float? = null,
    var startY: Float? = null,
    var endX: Float? = null,
    var endY: Float? = null,
    var type: String = "",
)
