/*
 * Holds the observable state of a video sticker editor: visibility, playback, trimming, mute,
 * flip, rotation and mirror flags with their starting values, the video being edited, and sticker
 * lists. The only logic is supplying CreateStickerModel as the repository.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.model.CreateStickerModel
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.FunctionData
import com.mimeria.net.data.VideoInfo
import com.mimeria.net.data.db.bean.StickerDownloadBean

class StickerVideoEditViewModel(application: Application) : BaseViewModel(application) {

    @JvmField val isVisible = MutableLiveData(true)
    val functions = MutableLiveData<List<FunctionData>>()
    @JvmField val isPlaying = MutableLiveData(false)
    @JvmField val isTrimming = MutableLiveData(false)

    //是否被静音
    @JvmField val isMuted = MutableLiveData(false)
    @JvmField val isFlipped = MutableLiveData(false)
    @JvmField val isRotated = MutableLiveData(false)
    val isMirrored = MutableLiveData(false)
    @JvmField val videoInfo = MutableLiveData<VideoInfo>()

    /**
     * This plain list notifies no one when it changes; stickerItems is the observable copy.
     */
    var stickers: MutableList<StickerDownloadBean> = mutableListOf()
    var stickerItems = MutableLiveData<List<StickerDownloadBean>>()

    override fun createModel(): BaseRepository {
        return CreateStickerModel()
    }

}
