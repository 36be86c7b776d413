/*
 * Holds state for picking a video from the device's media store. It keeps the column projection
 * used for queries, the loaded videos, loading and empty flags, the empty-state message and the
 * chosen index. StickerVideoModel is the repository.
 */
package com.jalvavio.viewmodel

import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.model.StickerVideoModel
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.VideoData
import com.mimeria.net.data.VideoInfo

class StickerVideoViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * These columns include the file path (DATA), the size, duration and dimensions, and the
     * folder (bucket) name and id for each video.
     */
    var mediaProjection = arrayOf(
        MediaStore.Video.VideoColumns._ID,
        MediaStore.Video.VideoColumns.DISPLAY_NAME,
        MediaStore.Video.VideoColumns.SIZE,
        MediaStore.Video.VideoColumns.DURATION,
        MediaStore.Video.VideoColumns.DATA,
        MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
        MediaStore.Video.VideoColumns.BUCKET_ID,
        MediaStore.Video.VideoColumns.DATE_ADDED,
        MediaStore.Video.VideoColumns.TITLE,
        MediaStore.Video.VideoColumns.WIDTH,
        MediaStore.Video.VideoColumns.HEIGHT,
        MediaStore.Video.VideoColumns.ORIENTATION,
    )

    val videoList = MutableLiveData<List<VideoInfo>>(mutableListOf())
    /**
     * This list is not LiveData, so changes to it reach no observers.
     */
    val videoDataList = mutableListOf<VideoData>()
    @JvmField val isLoading = MutableLiveData(false)
    /**
     * The message is read from resources once, when the view model is built.
     */
    @JvmField val emptyText =
        MutableLiveData(getApplication<MyApplication>().resources.getString(R.string.not_videos))
    val isEmpty = MutableLiveData<Boolean>()
    /**
     * Null means no video has been chosen yet.
     */
    var selectedIndex: Int? = null

    override fun createModel(): BaseRepository {
        return StickerVideoModel()
    }

}
