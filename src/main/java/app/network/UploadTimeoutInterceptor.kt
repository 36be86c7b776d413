/*
 * Sets per-call timeouts: a URL containing the AI image upload path gets 90-second read and write
 * limits, every other call gets 10 seconds, and all get a 10-second connect timeout. The match is
 * a substring test on the whole URL.
 */
package app.network

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

object UploadTimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val url = request.url.toString()

        return if (url.contains("ai/image/v1/upload")) {
            chain
                .withConnectTimeout(10, TimeUnit.SECONDS)
                .withReadTimeout(90, TimeUnit.SECONDS)
                .withWriteTimeout(90, TimeUnit.SECONDS)
                .proceed(request)
        } else {
            chain
                .withConnectTimeout(10, TimeUnit.SECONDS)
                .withReadTimeout(10, TimeUnit.SECONDS)
                .withWriteTimeout(10, TimeUnit.SECONDS)
                .proceed(request)
        }
    }
}
