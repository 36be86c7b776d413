/*
 * Three callbacks that take no arguments; the interface carries no state, so each implementer
 * decides what they change.
 */
package doodle

/**
 * Implemented by the screens that host a doodle panel: start and end of a doodle job, and
 * closing the panel.
 */
interface DoodleListener {
    fun onDoodleStart()
    fun onDoodleEnd()
    fun cancel()
}
