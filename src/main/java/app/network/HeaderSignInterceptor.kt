/*
 * Adds platform, language, version, device and VIP headers to each request, plus a sign header
 * hashed from method, path, version code, language code and body fields. intercept reads all
 * shared state from ApiClient at call time and forwards a rebuilt request with the original method
 * and body. Only bodies matching ApiClient.jsonMediaType contribute key=value pairs; every other
 * request signs with signSuffix alone.
 */
package app.network

import android.annotation.SuppressLint
import android.os.Build
import android.os.LocaleList
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import logging.Logger
import java.io.IOException
import java.io.StringReader
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * As a network interceptor it runs on each network attempt, retries and redirects included. Sign
 * is MD5 hex of method&path&android&versionCode&language&params.
 */
object HeaderSignInterceptor : Interceptor {
    @SuppressLint("UseKtx")
    override fun intercept(chain: Interceptor.Chain): Response {

        val context = ApiClient.appContext!!
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // header
        requestBuilder.header("platform", "android")
        // Languages other than Chinese, English, Japanese and Korean map to "en"; for example, a
        // French device sends and signs language=en.
        val locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) LocaleList.getDefault()[0] else Locale.getDefault()
        val language = locale.language
        val languageCode = when {
            language == Locale.CHINA.language -> "zh"
            language == Locale.ENGLISH.language -> "en"
            language == Locale.JAPAN.language -> "ja"
            language == Locale.KOREA.language -> "ko"
            else -> "en"
        }
        requestBuilder.header("language", languageCode)

        // sign
        val url = request.url.toString().replace(ApiClient.baseUrl, "/")
        var params = ""
        if (request.body != null && request.body!!.contentType() != null) {
            val body = request.body
            if (body!!.contentType() == ApiClient.jsonMediaType) {
                val json4Sign = Buffer()
                body.writeTo(json4Sign)
                // Falls back to UTF-8 when no charset is named, so charset is non-null here.
                val charset = body.contentType()!!.charset(StandardCharsets.UTF_8)
                val jsonBodyStr = if (charset != null) json4Sign.readString(charset) else null
                if (jsonBodyStr != null) {
                    val sb = StringBuilder()
                    val `in` = StringReader(jsonBodyStr)
                    // lenient parse of the whole body, rejecting trailing content
                    val jsonElement: JsonElement = try {
                        val jsonReader = JsonReader(`in`)
                        val lenient = jsonReader.isLenient
                        jsonReader.isLenient = true
                        val element = try {
                            Streams.parse(jsonReader)
                        } catch (e: StackOverflowError) {
                            throw JsonParseException("Failed parsing JSON source: $jsonReader to Json", e)
                        } catch (e: OutOfMemoryError) {
                            throw JsonParseException("Failed parsing JSON source: $jsonReader to Json", e)
                        } finally {
                            jsonReader.isLenient = lenient
                        }
                        // A top-level null passes even with trailing content; otherwise leftover
                        // tokens, as in {"a":1}{"b":2}, throw JsonSyntaxException out of
                        // intercept.
                        if (element !is JsonNull && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                            throw JsonSyntaxException("Did not consume the entire document.")
                        }
                        element
                    } catch (e: MalformedJsonException) {
                        throw JsonSyntaxException(e)
                    } catch (e: IOException) {
                        throw JsonIOException(e)
                    } catch (e: NumberFormatException) {
                        throw JsonSyntaxException(e)
                    }
                    // A body that is an array or primitive throws IllegalStateException here.
                    val jsonObject: JsonObject = jsonElement.getAsJsonObject()
                    // Keys follow insertion order and null values are skipped:
                    // {"id":7,"name":null,"tag":"x"} with suffix S gives id=7&tag=x&S. A nested
                    // object or array value makes getAsString throw.
                    for (key in jsonObject.keySet()) {
                        val value: JsonElement? = jsonObject.get(key)
                        if (value != null && !value.isJsonNull) {
                            sb.append(key).append("=").append(value.getAsString()).append("&")
                        }
                    }
                    params = sb.append(ApiClient.signSuffix).toString()
                } else {
                    params = ApiClient.signSuffix
                }
            } else {
                params = ApiClient.signSuffix
            }
        } else {
            params = ApiClient.signSuffix
        }
        // Any lookup failure leaves versionCode at 0, which is both hashed and sent.
        val versionCode = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (exception: Exception) {
            exception.printStackTrace()
            0
        }
        // For example, a GET of /font/list?page=1 at version code 12 in Japanese with no body
        // hashes GET&/font/list?page=1&android&12&ja&S.
        val signStr =
            request.method + "&" + url + "&" + "android" + "&" + versionCode + "&" + languageCode + "&" + params
        // Each digest byte becomes two lowercase hex digits, giving 32 characters; if MD5 is
        // unavailable, the sign header is sent empty.
        val sign = try {
            val digest = MessageDigest.getInstance("MD5")
            val hashBytes = digest.digest(signStr.toByteArray())
            val sb = java.lang.StringBuilder()
            for (b in hashBytes) {
                sb.append(String.format("%02x", b))
            }
            sb.toString()
        } catch (exception: Exception) {
            ""
        }
        requestBuilder.header("sign", sign)
        requestBuilder.header("client_version_code", versionCode.toString())
        var versionName = ""
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        requestBuilder.header("client_version_name", versionName)
        requestBuilder.header("client_device_id", ApiClient.deviceId)
        requestBuilder.header("vip_flag", ApiClient.vipFlag)

        // header() above replaces any same-named header instead of appending, and the original
        // body is reattached unchanged.
        requestBuilder.method(request.method, request.body)
        val replacedRequest = requestBuilder.build()

        Logger.log("headers: ${replacedRequest.headers}")

        return chain.proceed(replacedRequest)
    }
}
