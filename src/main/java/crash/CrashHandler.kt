/*
 * logDir and the handler chain must both be in place before a crash. previous is read when the
 * object is constructed, so the handler should be built before it is installed as the default.
 */
package crash

import android.content.Context
import java.io.File
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the stack trace of an uncaught exception to a file in [logDir], then hands the exception
 * on to the default handler that was set before it.
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    lateinit var context: Context
    lateinit var logDir: String
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Any failure here, including logDir never being set, is swallowed so the exception still
        // reaches previous.
        try {
            val dir = File(logDir)
            dir.mkdirs()
            val name = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date())
            PrintWriter(File(dir, "crash_$name.txt")).use { e.printStackTrace(it) }
        } catch (ignored: Exception) {
        }
        previous?.uncaughtException(t, e)
    }

    companion object {
        @JvmField
        var instance: CrashHandler? = null
    }
}
