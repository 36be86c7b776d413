/*
 * Reads the device's videos from MediaStore, newest first, into a flat list of VideoInfo, and also
 * groups each video by bucket into videoDataList. videoDataList is a field that lives as long as
 * the ViewModel and is never cleared here. A later queryVideos call therefore appends the same
 * videos to the buckets again.
 */
package com.jalvavio.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.VideoListLoader
import app.codec.BaseRepository
import logging.Logger
import app.model.SpareModelJ
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.VideoData
import com.mimeria.net.data.VideoInfo
import kotlinx.coroutines.launch

class VideoViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Columns are looked up by name below, so the order of this array does not matter.
     */
    private var projection = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.BUCKET_ID
    )
     val videoInfoListData = MutableLiveData<List<VideoInfo>>(arrayListOf())

    val videoDataList= mutableListOf<VideoData>()
    override fun createModel(): BaseRepository? {
        return SpareModelJ()
    }

    /** Scans the device's videos into videoInfoListData (see VideoListLoader). */
    fun loadVideos() {
        viewModelScope.launch { VideoListLoader(this@VideoViewModel).load() }
    }

    // 查询并组织视频信息
    @RequiresApi(Build.VERSION_CODES.Q)
    internal fun queryVideos(contentResolver: ContentResolver, uri: Uri): List<VideoInfo> {
        val videoList = mutableListOf<VideoInfo>()
        // A null cursor skips the loop, and an empty list is returned.
        val cursor = contentResolver.query(uri, projection, null,null, "${MediaStore.Video.Media.DATE_ADDED} desc")
        cursor?.use {
            Logger.log("cursor不为空")
            while (it.moveToNext()) {
                // _ID is read as an int and widened to long for both the URI and VideoInfo.
                val id = it.getInt(it.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                val name = it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
                val size = it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
                val duration = it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                val path = it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                val bucketName = it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                val bucketId=it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID))
                // 构建视频URI
                val contentUri = ContentUris.withAppendedId(uri, id.toLong()).toString()
                val videoInfo = VideoInfo(id.toLong(), name, size, duration, path, contentUri, 0, 0)

                // The video is added to every bucket whose id matches. map yields a list of Unit,
                // so ifEmpty runs only when no bucket matched and then creates the bucket with
                // this video as its first entry. For example, the first video from bucket 7
                // creates VideoData(7, …), and the next one is appended to it.
                videoDataList.filter { it.id==bucketId }.map {
                    it.videoList.add(videoInfo)
                    Unit
                }.ifEmpty {
                    videoDataList.add(VideoData(bucketId, bucketName, mutableListOf(videoInfo)))
                }

                // Every row lands in the returned flat list whatever its bucket.
                videoList.add(videoInfo)
            }
        }

        return videoList
    }


}
