/*
 * Each filter answers isLoggable, and a single false suppresses the message.
 */
package logging

/** Decides whether [Logger] writes a message of the given android.util.Log level and tag. */
abstract class LogFilter {
    abstract fun isLoggable(level: Int, tag: String?): Boolean
}
