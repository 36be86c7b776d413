/*
 * Turns a picked image into an AI-edited bitmap. It scales the source down, writes it as a JPEG in
 * app storage, uploads it with the chosen filter, then decodes whichever result form the server
 * returns. Progress goes out through loadingState and the image through resultBitmap. filterId and
 * imageInfo must be set before createAiImage runs. A type-3 reply means the job is still pending,
 * so getAiImage keeps asking until a result arrives or the server-given limit is hit. Each
 * delivered result bumps a per-day counter kept in MMKV.
 */
package com.jalvavio.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Paint
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import app.image.bitmap.TimeFormatter
import app.codec.BaseRepository
import com.bumptech.glide.Glide
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.tencent.mmkv.MMKV
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.AiImageBean
import com.mimeria.net.data.ImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger
import app.model.AiImageEditModel
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

class AiImageEditViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Read inside createAiImage, so both must be assigned before that call or the lateinit access
     * throws.
     */
    lateinit var filterId: String
    lateinit var imageInfo: ImageInfo

    /**
     * 0 means idle or failed, 1 means upload and processing in progress, 2 means resultBitmap
     * holds a finished image.
     */
    val loadingState = MutableLiveData(0)

    val resultBitmap: MutableLiveData<Bitmap> = MutableLiveData<Bitmap>()
    val previewBitmap: MutableLiveData<Bitmap> = MutableLiveData()

    val paintHolder = lazy { Paint().apply { isAntiAlias = true } }

    override fun createModel(): BaseRepository {
        return AiImageEditModel()
    }

    fun createAiImage() {
        // The timestamped name keeps temp uploads apart; the file is deleted at the end of the
        // success block and in onError.
        val filePath = "${MyApplication.instance!!.filesDir}/${System.currentTimeMillis()}.jpg"
        val inPutImgFile: File = File(filePath)
        launchUI(
            block = {
                loadingState.value = 1
                withContext(Dispatchers.IO) {
                    //待转换的图片需要<=1280
                    var sizeLimit: Int
                    // The long side is capped at 1280 and the short side is scaled to match. For
                    // 4000x3000, the short side becomes 1280/4000*3000 = 960, and override gets
                    // (960, 960). For 800x600 it gets (600, 600).
                    val originWith = imageInfo.width.coerceAtLeast(imageInfo.height)
                    var originHeight = imageInfo.width.coerceAtMost(imageInfo.height)
                    if (originWith > 1280) {
                        originHeight = (1280f / originWith * originHeight).toInt()
                        sizeLimit = originHeight
                    } else if (originHeight <= 0) {
                        sizeLimit = 500
                        originHeight = 500
                    } else {
                        sizeLimit = originHeight
                    }
                    val fos = FileOutputStream(inPutImgFile)
                    // submit().get() blocks until Glide finishes, which is why this runs inside
                    // the IO context.
                    val bm: Bitmap = Glide.with(getApplication<Application>())
                        .asBitmap()
                        .load(imageInfo.uri)
                        .override(sizeLimit, originHeight)
                        .submit().get()
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                    fos.close()
                }
                val data = (model as AiImageEditModel).uploadFile(inPutImgFile, filterId)
                if (data == null) {
                    // A null reply from uploadFile is treated as a network failure, and the UI
                    // returns to idle.
                    loadingState.value = 0
                    TimeFormatter.toast(getApplication<MyApplication>().getString(R.string.http_net_error))
                } else {
                    // Type 1 carries the image as Base64, type 2 as a string Glide loads directly,
                    // and type 3 marks a pending job to poll; any other type is shown as a network
                    // error.
                    when (data.type) {
                        1 -> {
                            // Flag 0 is Base64.DEFAULT, so the decoded bytes go to Glide as an
                            // in-memory image.
                            val bm: Bitmap = withContext(Dispatchers.IO) {
                                Glide.with(getApplication<Application>())
                                    .asBitmap()
                                    .load(Base64.decode(data.image, 0))
                                    .submit().get()
                            }

                            resultBitmap.value = bm
                            // The usage count is recorded before the state flips to 2, so
                            // observers of state 2 see the updated count.
                            recordHttpUsage()
                            loadingState.value = 2
                        }

                        2 -> {
                            val bm: Bitmap = withContext(Dispatchers.IO) {
                                Glide.with(getApplication<Application>()).asBitmap().load(data.image).submit().get()
                            }

                            resultBitmap.value = bm
                            recordHttpUsage()
                            loadingState.value = 2
                        }

                        3 -> {
                            // Polling starts at attempt 1, with the server's num as the limit;
                            // since data is still type 3, the first pass waits before querying.
                            getAiImage(data, 1, data.num)
                        }

                        else -> {
                            loadingState.value = 0
                            TimeFormatter.toast(getApplication<MyApplication>().getString(R.string.http_net_error))
                        }
                    }
                }
                inPutImgFile.delete()
            },
            onError = { e ->
                e.message?.let { it1 -> TimeFormatter.toast(it1) }
                loadingState.value = 0
                inPutImgFile.delete()
            })
    }


    /**
     * Handles one reply and recurses while the job is pending. Each type-3 pass waits ten seconds,
     * fetches the status by the same id, and calls itself with currentCount + 1. With sumCount 3,
     * calls run with counts 1, 2 and 3, so two status queries happen about 20 seconds apart before
     * the timeout toast. A sumCount of 1 or less times out at once without polling.
     */
    suspend fun getAiImage(data: AiImageBean, currentCount: Int, sumCount: Int) {
        when (data.type) {
            1 -> {
                val bm: Bitmap = withContext(Dispatchers.IO) {
                    Glide.with(getApplication<Application>())
                        .asBitmap()
                        .load(Base64.decode(data.image, 0))
                        .submit().get()
                }
                resultBitmap.value = bm
                recordHttpUsage()
                loadingState.value = 2
            }

            2 -> {
                val bm: Bitmap = withContext(Dispatchers.IO) {
                    Glide.with(getApplication<Application>()).asBitmap().load(data.image).submit().get()
                }
                resultBitmap.value = bm
                recordHttpUsage()
                loadingState.value = 2
            }

            3 -> {
                if (currentCount >= sumCount) {
                    loadingState.value = 0
                    TimeFormatter.toast(getApplication<MyApplication>().getString(R.string.http_timeout))
                } else {
                    // The fixed ten-second gap sets the polling rate; total wait is roughly
                    // (sumCount - 1) * 10 seconds.
                    delay(10 * 1000L)
                    Logger.log("=========AWAIT_SELECT：$currentCount============sumCount:$sumCount")
                    val awaitData =
                        (model as AiImageEditModel).getAiResult(data.id)!!
                    getAiImage(awaitData, currentCount + 1, sumCount)
                }
            }

            else -> {
                loadingState.value = 0
                TimeFormatter.toast(getApplication<MyApplication>().getString(R.string.http_net_error))
            }
        }
    }


    //次数记录
    fun recordHttpUsage() {
        // Keeps a daily counter: AiHttpTime stores the last day as yyyy-MM-dd, and AiHttpCount
        // stores calls on that day. The first call on a new day stores the new date and sets the
        // count to 1; the third call that same day leaves it at 3.
        val mmkv = MMKV.defaultMMKV()!!
        var lastDate = mmkv.decodeString("AiHttpTime", "")
        val pattern = "yyyy-MM-dd"
        val curDate =
            if (pattern.length == 0) {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
            } else {
                SimpleDateFormat(pattern).format(Date(System.currentTimeMillis()))
            }
        // Plain string equality on the formatted day, so any change of calendar day resets the
        // count.
        if (curDate == lastDate) { //今天
            MMKV.defaultMMKV()!!.encode("AiHttpCount", MMKV.defaultMMKV()!!.decodeInt("AiHttpCount", 0) + 1)
        } else {
            MMKV.defaultMMKV()!!.encode(
                "AiHttpTime",
                if (pattern.length == 0) {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                } else {
                    SimpleDateFormat(pattern).format(Date(System.currentTimeMillis()))
                }
            )
            MMKV.defaultMMKV()!!.encode("AiHttpCount", 1)
        }
    }


    //次数记录
    fun recordSaveUsage() {
        // Same daily-count scheme as recordHttpUsage, kept apart under the AiSaveTime and
        // AiSaveCount keys so save and request counts never mix.
        val mmkv = MMKV.defaultMMKV()!!
        var lastDate = mmkv.decodeString("AiSaveTime", "")
        val pattern = "yyyy-MM-dd"
        val curDate =
            if (pattern.length == 0) {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
            } else {
                SimpleDateFormat(pattern).format(Date(System.currentTimeMillis()))
            }
        if (curDate == lastDate) { //今天
            MMKV.defaultMMKV()!!.encode("AiSaveCount", MMKV.defaultMMKV()!!.decodeInt("AiSaveCount", 0) + 1)
        } else {
            MMKV.defaultMMKV()!!.encode(
                "AiSaveTime",
                if (pattern.length == 0) {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                } else {
                    SimpleDateFormat(pattern).format(Date(System.currentTimeMillis()))
                }
            )
            MMKV.defaultMMKV()!!.encode("AiSaveCount", 1)
        }
    }

}
