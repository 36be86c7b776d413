/*
 * Reads every image row from MediaStore, newest first by DATE_ADDED, and returns the rows as
 * ImageInfo objects in cursor order. Each image is also grouped into the view model's
 * imageDataList by bucket id, and a bucket not seen before gets a new ImageData. A row that throws
 * while being read is logged and skipped, so one bad row does not end the scan.
 */
package app.viewmodel.coroutines

import android.content.ContentUris
import android.provider.MediaStore
import logging.Logger
import com.jalvavio.MyApplication
import com.jalvavio.viewmodel.TemplateEditViewModel
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo

suspend fun MediaStoreImageQuery(viewModel: TemplateEditViewModel): MutableList<ImageInfo> {
    val imageInfoList = ArrayList<ImageInfo>()
    val tempData = ArrayList<ImageInfo>()
    val projection = viewModel.projection
    val cursor = viewModel.getApplication<MyApplication>().contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
        MediaStore.Images.Media.DATE_ADDED + " desc"
    )
    if (cursor != null) {
        Logger.log("cursor不为空")
        while (cursor.moveToNext()) {
            runCatching {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                val name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
                val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                // When the provider has no BUCKET_DISPLAY_NAME column (index -1), the album name
                // falls back to the image TITLE.
                val bucketDisplayName = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME).takeIf { it != -1 }
                    ?.let { cursor.getString(it) }
                    ?: cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE))
                val bucketId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                // The content URI is built from the row id; for example, id 42 gives the external
                // images URI with /42 appended.
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toLong()).toString()
                val imageInfo = ImageInfo(id.toLong(), name, size, path, uri)
                var found = false
                // There is no break, so the image is added to every existing entry whose id equals
                // bucketId.
                for (imageData in viewModel.imageDataList) {
                    if (imageData.id == bucketId) {
                        imageData.imageList.add(imageInfo)
                        found = true
                    }
                }
                if (!found) {
                    val data = ImageData(bucketId, bucketDisplayName, mutableListOf(imageInfo))
                    viewModel.imageDataList.add(data)
                }
                tempData.add(imageInfo)
            }.onFailure { e ->
                Logger.log("获取图片信息异常：${e.message}")
            }
        }
        // A null cursor skips the scan entirely and yields an empty list.
        if (!cursor.isClosed) cursor.close()
    }
    imageInfoList.addAll(tempData)
    Logger.log("总图片数 ${imageInfoList.size}")
    return imageInfoList
}
