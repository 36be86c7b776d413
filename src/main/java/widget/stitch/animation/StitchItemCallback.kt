/*
 * Declares four per-position item callbacks, each told whether the change should animate.
 */
package widget.stitch.animation

interface StitchItemCallback {

    fun onItemShown(position: Int, animate: Boolean)

    fun onItemHidden(position: Int, animate: Boolean)

    fun onItemExpanded(position: Int, animate: Boolean)

    fun onItemCollapsed(position: Int, animate: Boolean)
}
