/*
 * Mutable rectangle given by four integer edges, all starting at zero.
 */
package media.model

class CropRect {
    var left: Int = 0
    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0
}
