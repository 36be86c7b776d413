/*
 * Reads all external image rows from MediaStore, newest first, turning each into an ImageInfo with
 * a content URI. Each image is both collected for return and appended to the imageDataList folder
 * whose id matches its bucket id, and a folder is created the first time its bucket appears.
 * Unreadable rows are logged and skipped, and a null cursor yields an empty list.
 */
package app.viewmodel.coroutines

import android.provider.BaseColumns
import android.provider.MediaStore
import android.content.ContentUris
import com.jalvavio.MyApplication
import com.jalvavio.viewmodel.MorePictureViewModel
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo
import logging.Logger

class MorePictureQueryBlock(
    private val viewModel: MorePictureViewModel
) {

    suspend operator fun invoke(): MutableList<ImageInfo> {
        val images = mutableListOf<ImageInfo>()
        viewModel.getApplication<MyApplication>().contentResolver.run {
            val imageList = mutableListOf<ImageInfo>()
            // Sorting by DATE_ADDED descending fixes the order of both the returned list and each
            // folder's list.
            val cursor = query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                viewModel.imageColumns,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " desc"
            )
            cursor?.run {
                Logger.log("cursor不为空")
                while (moveToNext()) {
                    try {
                        // getColumnIndexOrThrow throws when a column is absent from the
                        // projection; the catch below then drops just this row and the loop
                        // continues.
                        val rawId = getInt(getColumnIndexOrThrow(BaseColumns._ID))
                        val title = this.getString(getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME))
                        val size = getLong(getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE))
                        val data = getString(getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA))
                        // getColumnIndex returns -1 for a missing column, so takeIf turns that
                        // into null and the folder name falls back to TITLE.
                        val bucketColumnIndex = getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME).takeIf {
                            it != -1
                        }
                        val folderName =
                            (bucketColumnIndex?.let { this.getString(it) }
                                ?: this.getString(getColumnIndexOrThrow(MediaStore.Images.ImageColumns.TITLE)))
                        val folderId = getLong(getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID))
                        val imageInfo = rawId.toLong().let {
                            ImageInfo(
                                it,
                                title,
                                size,
                                data,
                                ContentUris.withAppendedId(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    it
                                ).toString()
                            )
                        }
                        // Add the image to its folder, or create the folder if it is not listed yet
                        if (viewModel.imageDataList.filterTo(mutableListOf()) { it.id == folderId }.map { it.imageList.add(imageInfo) }.isEmpty()) {
                            // filterTo plus map appends the image to every folder with this id; an
                            // empty result means none matched, so a new folder starts with it.
                            viewModel.imageDataList.add(
                                ImageData(
                                    folderId,
                                    folderName,
                                    mutableListOf(imageInfo)
                                )
                            )
                        }
                        imageList.add(imageInfo)
                    } catch (t: Throwable) {
                        Logger.log("获取图片信息异常：${t.message}")
                    }
                }
                if (!this.isClosed) {
                    this.close()
                }
            }
            images.addAll(imageList)
        }
        Logger.log("总图片数 ${images.size}")
        return images
    }

}
