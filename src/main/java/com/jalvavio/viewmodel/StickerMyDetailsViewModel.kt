/*
 * Holds the LiveData that a sticker-pack detail screen observes, and gives its base view model a
 * StickerMyPageModel as the repository.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import model.StickerMyPageModel
import com.mimeria.net.data.db.bean.StickerDownloadBean

/**
 * One of my sticker packs: the pack, the paths of its stickers, their number and their total size.
 * Sharing to WhatsApp comes from StickerDownLoadViewModel.
 */
class StickerMyDetailsViewModel(application: Application) : StickerDownLoadViewModel(application) {
    @JvmField val sticker = MutableLiveData<StickerDownloadBean>()
    val pathList = MutableLiveData<MutableList<String>>()
    @JvmField val stickerNum = MutableLiveData<String>()
    @JvmField val count = MutableLiveData<String>()
    val deleteDone = MutableLiveData<Boolean>()

    /**
     * Each call builds a new StickerMyPageModel.
     */
    override fun createModel(): BaseRepository {
        return StickerMyPageModel()
    }

}
