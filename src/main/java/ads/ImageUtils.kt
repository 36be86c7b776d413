/*
 * Helpers that block on Glide to fetch bitmaps, unwrap server responses into data or an ApiError,
 * and map a signed percent onto a range split at an origin; ImageUtils forwards to each one for
 * callers that use object-style calls.
 */
package ads

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.mimeria.net.api.ApiError
import com.mimeria.net.data.BaseRespond
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun String.loadBitmap(context: Context): Bitmap {
    // submit().get() blocks the calling thread until the image loads, and a failed load throws
    // from get().
    return Glide.with(context).asBitmap().load(this).submit().get()
}

fun String.loadBitmapLarge(context: Context): Bitmap {
    // Limits the decoded size to 1080 by 1080.
    return Glide.with(context).asBitmap().load(this).override(1080, 1080).submit().get()
}

fun String.loadCircleBitmap(context: Context): Bitmap {
    // Caches every stage on disk with DiskCacheStrategy.ALL but bypasses the memory cache, with
    // the size capped at 1080 by 1080.
    return Glide.with(context).asBitmap()
        .load(this)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(true)
        .override(1080, 1080)
        .submit().get()
}

/**
 * 数据解析
 */
fun <T> BaseRespond<T>.getResponseData(): T {
    //服务器请求成功
    if (this.code == "200") {
        return this.data as T
    } else {
        // Codes 10001 to 10004 map to localized messages, and any other non-200 code uses the
        // server's msg; either way an ApiError carrying the code is thrown.
        val errorMsg = when (this.code) {
            "10001" -> {
                MyApplication.instance!!.getString(R.string.no_paid_tip)
            }
            "10002" -> {
                MyApplication.instance!!.getString(R.string.used_by_others)
            }
            "10003" -> {
                MyApplication.instance!!.getString(R.string.login_budget_tip)
            }
            "10004" -> {
                MyApplication.instance!!.getString(R.string.no_valid_money)
            }
            else -> {
                this.msg
            }
        }
        throw ApiError(this.code, errorMsg)
    }
}

fun calculateProgress(progress: Double, min: Float, origin: Float, max: Float):Float {
    // Positive progress scales toward max, and zero or negative progress toward min. Example with
    // min 0, origin 1, max 3: progress 50 gives 1 + 0.5*2 = 2, and progress -50 gives 1 + (-0.5)*1
    // = 0.5.
    return (origin + ((progress / 100f) * if (progress > 0) { ((max - origin).toDouble()) } else { ((origin - min).toDouble()) })).toFloat()
}

fun calculateProgressInt(progress: Int, min: Float, origin: Float, max: Float):Float {
    // Same mapping with Int progress; dividing by 100f keeps the fraction, so 25 gives 0.25 of the
    // span.
    return origin + ((progress / 100f) * if (progress > 0) { (max - origin) } else { (origin - min) })
}

/**
 * The functions above in the call form the callers use: ImageUtils.loadBitmap(path, context).
 */
object ImageUtils {
    fun loadBitmap(path: String, context: Context): Bitmap = path.loadBitmap(context)
    fun loadBitmapLarge(path: String, context: Context): Bitmap = path.loadBitmapLarge(context)
    fun loadCircleBitmap(path: String, context: Context): Bitmap = path.loadCircleBitmap(context)
    fun <T> getResponseData(respond: BaseRespond<T>): T = respond.getResponseData()
    fun calculateProgress(progress: Double, min: Float, origin: Float, max: Float): Float = ads.calculateProgress(progress, min, origin, max)
    fun calculateProgressInt(progress: Int, min: Float, origin: Float, max: Float): Float = ads.calculateProgressInt(progress, min, origin, max)
}
