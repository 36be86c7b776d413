/*
 * Holds process-wide network state and builds the single Retrofit ApiService when the object is
 * first accessed. The init block builds one OkHttp client with header logging, 10-second timeouts,
 * connection retry, TLS backed by the platform's default trust manager, and the two app
 * interceptors. It then binds Retrofit to baseUrl with a converter that uses the gson field.
 * HeaderSignInterceptor reads appContext, signSuffix, deviceId and vipFlag on every request, so
 * changing them after init affects the next call.
 */
package app.network

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@SuppressLint("StaticFieldLeak")
object ApiClient {
    /**
     * Must be set before the first request goes out, because HeaderSignInterceptor dereferences it
     * with !! to read package info.
     */
    var appContext: Context? = null
    var gson: Gson = Gson()
    var signSuffix: String = "";
    var deviceId: String = "";
    var vipFlag: String = "0";
    var jsonMediaType: MediaType? = null

    /**
     * The API base URL, ending in "/"; the system property api.base.url points it at another
     * server, such as the stand-in in stubs/server. HeaderSignInterceptor strips it for the sign.
     */
    val baseUrl: String = System.getProperty("api.base.url") ?: "https://api.appserver.example/app/"

    /**
     * Builds a new factory on each read, initialised with a null KeyStore so it uses the system's
     * default trust store; returns null instead of throwing when the platform yields anything but
     * exactly one X509TrustManager.
     */
    val systemTrustManager: X509TrustManager?
        get() {
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers
                if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                    throw IllegalStateException("Unexpected default trust managers:" + trustManagers.contentToString())
                } else {
                    return trustManagers[0] as X509TrustManager
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

    val apiService: ApiService

    init {
        val builder = OkHttpClient.Builder()

        //  Log 拦截器
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogSink())
        // HEADERS level logs request and response lines with their headers, but no bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        builder.addInterceptor(loggingInterceptor)

        //  连接超时时间
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)

        builder.retryOnConnectionFailure(true)

        val sslContext = SSLContext.getInstance("SSL").apply {
            // The getter runs again below; if it yields null, sslSocketFactory is never installed
            // and OkHttp keeps its own TLS defaults.
            init(null, arrayOf(systemTrustManager), null)
        }

        val sslSocketFactory = sslContext.socketFactory

        val trustManager = systemTrustManager
        if (trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager)
        }

        // Runs after logging and UploadTimeoutInterceptor, so signed headers reach the wire but
        // not the log.
        builder.addNetworkInterceptor(HeaderSignInterceptor)
        builder.addInterceptor(UploadTimeoutInterceptor)

        // HeaderSignInterceptor compares each body's content type with this value, so only bodies
        // typed exactly this way have their fields signed.
        jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        apiService = Retrofit.Builder().apply {
            baseUrl(ApiClient.baseUrl)
            addConverterFactory(GsonConverterFactory.create(gson))
            client(builder.build())
        }.build().create(ApiService::class.java)

    }
}
