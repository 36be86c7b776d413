/*
 * Every public method, along with the String.log and logD helpers, ends up in print under one tag.
 * print asks each filter first and drops the message if any filter refuses it. The filter list is
 * copy-on-write, so filters can be added from another thread while messages are being printed.
 */
package logging

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's logger. Messages go to android.util.Log unless a filter in [config] refuses them;
 * MyApplication adds a filter that refuses all.
 */
object Logger {
    private const val TAG = "Logger"

    @JvmField
    val config = Config()

    class Config {
        val filters: MutableList<LogFilter> = CopyOnWriteArrayList()
    }

    @JvmStatic
    fun log(msg: String?) = print(Log.DEBUG, msg, null)

    @JvmStatic
    fun d(msg: String?) = print(Log.DEBUG, msg, null)

    @JvmStatic
    fun debug(msg: String?) = print(Log.DEBUG, msg, null)

    @JvmStatic
    fun e(msg: String?) = print(Log.ERROR, msg, null)

    @JvmStatic
    fun warn(msg: String?, tr: Throwable?) = print(Log.WARN, msg, tr)

    private fun print(level: Int, msg: String?, tr: Throwable?) {
        if (config.filters.any { !it.isLoggable(level, TAG) }) return
        // A null message is written as the text "null" instead of being skipped.
        val text = msg.toString()
        when (level) {
            Log.ERROR -> Log.e(TAG, text, tr)
            Log.WARN -> Log.w(TAG, text, tr)
            else -> Log.d(TAG, text, tr)
        }
    }
}

/** Logs this string through [Logger]. */
fun String.log() = Logger.log(this)

fun logD(msg: String?) = Logger.d(msg)
