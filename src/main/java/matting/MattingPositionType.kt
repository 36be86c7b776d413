package matting

/**
 * One step of the erasure history: [index] points into the erase lists when [isErase] is true,
 * otherwise into the restore lists.
 */
data class MattingPositionType(var index: Int, var isErase: Boolean)
