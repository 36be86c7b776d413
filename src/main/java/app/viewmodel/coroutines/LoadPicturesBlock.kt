/*
 * Queries MediaStore images on the IO dispatcher and builds one ImageData folder per bucket in the
 * view model as rows are read. Back on the caller's dispatcher, it publishes the flat list and
 * puts the all-images folder first. Folders are matched by bucket id, and a row that fails to read
 * is logged and skipped.
 */
package app.viewmodel.coroutines

import android.content.ContentUris
import android.provider.BaseColumns
import android.provider.MediaStore
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.PictureViewModel
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

// Loads the picker's images: every image newest first, grouped by folder, plus the "Recent" folder
// with id 0 at index 0.
class LoadPicturesBlock(
    private val viewModel: PictureViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the query runs on IO; the two view model writes happen after withContext returns.
        val imageList = withContext(Dispatchers.IO) { queryImages() }
        viewModel.imageInfoList.value = imageList
        viewModel.imageDataList.add(
            0,
            ImageData(0, viewModel.getApplication<MyApplication>().getString(R.string.Recent), imageList)
        )
    }

    /**
     * Returns every readable image, newest DATE_ADDED first, and fills viewModel.imageDataList
     * along the way; a null cursor gives an empty list.
     */
    private fun queryImages(): MutableList<ImageInfo> {
        val images = mutableListOf<ImageInfo>()
        viewModel.getApplication<MyApplication>().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            viewModel.imageColumns,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " desc"
        )?.run {
            while (moveToNext()) {
                try {
                    val id = getInt(getColumnIndexOrThrow(BaseColumns._ID)).toLong()
                    // Where the bucket name column is absent, the image's title is used as the
                    // folder name.
                    val folderName = getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME).takeIf { it != -1 }
                        ?.let { getString(it) }
                        ?: getString(getColumnIndexOrThrow(MediaStore.Images.ImageColumns.TITLE))
                    val folderId = getLong(getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID))
                    val imageInfo = ImageInfo(
                        id,
                        getString(getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME)),
                        getLong(getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE)),
                        getString(getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)),
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString()
                    )
                    // Example: rows in buckets 5, 5 and 7 give folder 5 with two images and folder
                    // 7 with one; every entry with a matching id receives the image.
                    val folders = viewModel.imageDataList.filter { it.id == folderId }
                    folders.forEach { it.imageList.add(imageInfo) }
                    if (folders.isEmpty()) {
                        viewModel.imageDataList.add(ImageData(folderId, folderName, mutableListOf(imageInfo)))
                    }
                    images.add(imageInfo)
                } catch (t: Throwable) {
                    // A row that fails while being read is left out of both the folders and the
                    // flat list.
                    Logger.log("获取图片信息异常：${t.message}")
                }
            }
            // Closing inside run means the cursor is closed once the last row has been read.
            if (!isClosed) close()
        }
        return images
    }
}
