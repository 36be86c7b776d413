/*
 * Writes a bitmap as a full-quality JPEG into the shared image collection through MediaStore,
 * using the current time as the name. The outcome is reported through the view model's sharing
 * flag. The new Uri is kept in viewModel.imageUri. If the write fails, that entry is deleted so
 * that no empty image record remains.
 */
package app.viewmodel.coroutines

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.jalvavio.MyApplication
import com.jalvavio.viewmodel.ImageSaveViewModel
import logging.Logger
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

class SaveBitmapToAlbum(private val viewModel: ImageSaveViewModel, private val bitmap: Bitmap) {
    private fun getApplication(): MyApplication {
        return viewModel.getApplication()
    }

    // 保存图片
    fun save() {
        val values = ContentValues()
        // The pattern string is empty, so the first branch, with the default date-time pattern, is
        // the one that runs.
        val suffix = "".let {
            if (it.isEmpty()) {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
            } else {
                SimpleDateFormat(it).format(Date(System.currentTimeMillis()))
            }
        }
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "$suffix.jpg")
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        // The RELATIVE_PATH column exists only from Android Q. Older versions leave the folder
        // choice to the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Android Q 及以上指定相对路径
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM
            )
        }
        val resolver = getApplication().contentResolver
        viewModel.imageUri = resolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        // A null Uri means the insert failed. In that case sharing becomes false and nothing is
        // written.
        viewModel.imageUri ?: let {
            viewModel.sharing.value = false
            Logger.log("======保存图片失败========")
            return
        }
        var out: OutputStream? = null
        try {
            out = resolver.openOutputStream(viewModel.imageUri!!)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out!!)
            viewModel.sharing.postValue(true)
        } catch (e: Exception) {
            // Removes the partly written entry before reporting false.
            resolver.delete(viewModel.imageUri!!, null, null)
            viewModel.sharing.postValue(false)
            e.printStackTrace()
        } finally {
            try {
                // An error on close is only printed and does not change sharing.
                out?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
