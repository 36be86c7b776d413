/*
 * Queries MediaStore on the IO dispatcher for every external video, newest first, and turns each
 * row into a VideoInfo. Each video is appended to the VideoData in the view model's videoDataList
 * whose id matches its bucket id, or a new VideoData is created for that bucket. After the query,
 * a "Recent" group that holds every loaded video is inserted at index 0. videoList is then
 * published with a placeholder entry ahead of all the videos.
 */
package app.viewmodel.coroutines

import android.content.ContentUris
import android.provider.MediaStore
import logging.Logger
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.StickerVideoViewModel
import com.mimeria.net.data.VideoData
import com.mimeria.net.data.VideoInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoListLoadJob(private val model: StickerVideoViewModel) {
    suspend operator fun invoke() {
        // The block's result is the filled list, which comes back to the caller's context as temp.
        val temp = withContext(Dispatchers.IO) {
            ArrayList<VideoInfo>().also { list ->
                val cr = model.getApplication<MyApplication>().contentResolver
                val allVideoList = arrayListOf<VideoInfo>()
                // If the cursor is null, temp ends up empty, so only an empty Recent group and the
                // placeholder entry are added.
                cr.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    model.mediaProjection,
                    null,
                    null,
                    "date_added desc"
                )?.also { cursor ->
                    Logger.log("cursor不为空")
                    while (cursor.moveToNext()) {
                        // An exception in one row, such as a missing column from
                        // getColumnIndexOrThrow, is caught below, so the remaining rows still
                        // load.
                        try {
                            val id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                            val name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
                            val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
                            val duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                            val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                            // getColumnIndex returns -1 for an absent column instead of throwing,
                            // so a missing bucket name does not drop the row.
                            val index = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                            // Fall back to the title when there is no bucket name
                            val category = (if (index != -1) {
                                cursor.getString(index)
                            } else {
                                null
                            } ?: cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)))
                            val categoryId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID))
                            val w = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH))
                            val h = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT))
                            var characteristics = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ORIENTATION))
                            // Swap the dimensions of videos rotated by 90 or 270 degrees
                            val (width, height) = if (characteristics == 90 || characteristics == 270) {
                                // Example: a stored 1920x1080 frame with orientation 90 is
                                // recorded as width 1080 and height 1920.
                                h to w
                            } else {
                                w to h
                            }
                            val mediaId = id.toLong()
                            val media = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId)
                            val videoInfo = VideoInfo(
                                mediaId, name, size, duration, path, media.toString(),
                                width,
                                height
                            )
                            // Grouping is by bucket id only, so videos from one bucket share one
                            // VideoData, whose name comes from the first row seen for that bucket.
                            model.videoDataList.filter {
                                it.id == categoryId
                            }.also { videoDatas ->
                                if (videoDatas.isNotEmpty()) {
                                    videoDatas.forEach { t ->
                                        t.videoList.add(videoInfo)
                                    }
                                } else {
                                    model.videoDataList.add(VideoData(categoryId, category, mutableListOf(videoInfo)))
                                }
                            }
                            allVideoList.add(videoInfo)
                        } catch (e: Throwable) {
                            Logger.log("获取图片信息异常：${e.message}")
                        }
                    }
                    if (!cursor.isClosed) {
                        cursor.close()
                    }
                }
                list.addAll(allVideoList)
            }
        }
        // Recent uses id 0 and holds the same VideoInfo objects as the bucket groups, in
        // date-added descending order.
        model.videoDataList.add(0, VideoData(0, model.getApplication<MyApplication>().getString(R.string.Recent), temp))
        model.videoList.value = arrayListOf<VideoInfo>().apply {
            // Empty entry kept at the top of the list
            val videoInfo = VideoInfo(0, "", 0, 0, "", "",
                0,
                0)
            this.add(0, videoInfo)
            addAll(temp)
        }
    }
}
