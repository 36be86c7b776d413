/*
 * Mutable settings with defaults: selectedIndex -1, enabled, looping and a 3000 ms delay; the
 * other fields start at zero.
 */
package media.model

class SlideConfig {
    var selectedIndex: Int = -1
    var mode: Int = 0
    var enabled: Boolean = true

    var startTime: Long = 0
    var endTime: Long = 0

    var delayMillis: Long = 3000
    var loop: Boolean = true

    var lastTime: Long = 0
    var count: Int = 0

    var retries: Int = 0
    var width: Int = 0
}
