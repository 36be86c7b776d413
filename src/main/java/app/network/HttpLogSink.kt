/*
 * Forwards each HttpLoggingInterceptor line to the app Logger with a leading space.
 */
package app.network

import logging.Logger
import okhttp3.logging.HttpLoggingInterceptor

internal class HttpLogSink : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger.log(" $message")
    }
}
