/*
 * Manages the downloaded sticker packs shown on a settings screen, together with an edit-mode
 * flag. loadStickers reads every download record and publishes only those whose path still exists.
 * saveStickers writes the current list back, so it relies on loadStickers having filled
 * stickerList first.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.model.StickerSettingModel
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import java.io.File

open class StickerSettingViewModel(application: Application) : BaseViewModel(application) {

    @JvmField val stickerList = MediatorLiveData<MutableList<StickerDownloadBean>>()
    val editMode = MutableLiveData<Boolean>()

    override fun createModel(): BaseRepository {
        return StickerSettingModel()
    }

    fun loadStickers() {
        val newStickers = mutableListOf<StickerDownloadBean>()
        MyDatabase.getInstance(getApplication()).stickerDownloadDao.findList()
            .forEach {
                // Records whose folder is gone are hidden from the list, but they are not removed
                // from the database.
                if (File(it.path).exists()) {
                    newStickers.add(it)
                }
            }
        stickerList.value = newStickers
    }

    fun saveStickers() {
        MyDatabase.getInstance(getApplication()).stickerDownloadDao.update(stickerList.value!!)
    }

    fun toggleEditMode() {
        // A null value counts as false, so the first toggle turns edit mode on.
        editMode.value = !(editMode.value ?: false)
    }
}
