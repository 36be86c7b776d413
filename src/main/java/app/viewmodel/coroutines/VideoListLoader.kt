/*
 * Loads the device's video list into VideoViewModel.videoInfoListData. load runs the media-store
 * scan on the IO dispatcher, then assigns the returned list to the LiveData's value after
 * switching back to the caller's context. The inner scanner appends into a list that load creates
 * and passes in.
 */
package app.viewmodel.coroutines

import android.content.ContentResolver
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import logging.Logger
import com.jalvavio.MyApplication
import com.jalvavio.viewmodel.VideoViewModel
import com.mimeria.net.data.VideoInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 视频列表协程加载
 */
class VideoListLoader(
        private val viewModel: VideoViewModel
) {

    /**
     * 媒体库查询视频
     */
    private class MediaVideoScanner(
        private val viewModel: VideoViewModel,
        private val videos: MutableList<VideoInfo>
    ) {
        /**
         * Queries external storage only when it is mounted, then always queries internal storage,
         * appending both results to the same list, so the final logged count covers both sources.
         */
        fun scan(): List<VideoInfo> {
            val contentResolver: ContentResolver = viewModel.getApplication<MyApplication>().contentResolver
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                // sd卡已挂载，查询视频
                val contentUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                videos.addAll(viewModel.queryVideos(contentResolver, contentUri))
                Logger.log("sd卡视频数 " + videos.size)
            }

            // 查询手机中全部视频
            val contentUri: Uri = MediaStore.Video.Media.INTERNAL_CONTENT_URI
            videos.addAll(viewModel.queryVideos(contentResolver, contentUri))

            Logger.log("总视频数 " + videos.size)
            return videos
        }
    }

    suspend fun load() {
        // A fresh list is created for each load, so results from earlier calls do not accumulate.
        val videos: MutableList<VideoInfo> = ArrayList<VideoInfo>()

        val liveData = viewModel.videoInfoListData
        liveData.value = withContext(Dispatchers.IO) {
            val scanner = MediaVideoScanner(viewModel, videos);
            scanner.scan()
        }
    }
}
