/*
 * Builds the image list for the selected sticker pack and decides the pack's download and use
 * state. loadImages reads either bundled assets or a downloaded folder under filesDir/stickerPage,
 * and publishes the resulting URI strings or file paths to stickerImages. updateStickerState
 * changes the state and label of the selected bean in place, using the folder, the download table
 * and the ad-loaded flag. selectedSticker must be set before loadImages, which dereferences it
 * with !! and throws when it is null.
 */
package com.jalvavio.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import ads.AdStateHolder
import app.codec.BaseRepository
import app.image.bitmap.FileUtils
import app.model.StickerRvModel
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import java.io.File

class StickerRvViewModel(application: Application) : StickerDownLoadViewModel(application) {

    val stickerImages = MutableLiveData<List<String>>(mutableListOf())

    @JvmField var selectedSticker = MutableLiveData<StickerDownloadBean>()

    override fun createModel(): BaseRepository {
        return StickerRvModel()
    }

    fun loadImages() {
        val images = mutableListOf<String>()
        // The asset branch needs both markers: a name containing assets_emoji and an android_asset
        // path; any other pack is read from internal storage.
        if (selectedSticker.value!!.name.contains("assets_emoji") &&
            selectedSticker.value!!.path.contains("file:///android_asset")
        ) {
            val assetManager = getApplication<MyApplication>().assets
            // The asset folder is named after the pack, so the pack name must match an assets
            // directory.
            val files = assetManager.list("${selectedSticker.value!!.name}/")
            if (files != null && files.isNotEmpty()) {
                val newFiles = mutableListOf<String>()
                files.forEach {
                    // icon.webp is left out, and only the other .webp entries become stickers.
                    if (it != "icon.webp" && it.endsWith(".webp")) {
                        newFiles.add(it)
                    }
                }
                // Asset stickers are ordered by the number before the extension
                newFiles.sortBy { it.split(".")[0].toInt() }
                // After the numeric sort, 2.webp precedes 10.webp, which a string sort would
                // reverse; each name is appended to the pack path to form a URI string.
                newFiles.forEach { file ->
                    val uri =
                        Uri.parse("${selectedSticker.value!!.path}/${file}")
                    images.add(uri.toString())
                }
                // An empty result leaves stickerImages unchanged, so the previous list stays
                // visible.
                if (images.isNotEmpty()) {
                    stickerImages.value = images
                }
            }
        } else {
            // Same folder layout that updateStickerState checks:
            // filesDir/stickerPage/JalvaVio_<id>.
            val filePath =
                "${MyApplication.instance!!.filesDir}/stickerPage/JalvaVio_${selectedSticker.value!!.id}"
            // Files other than .webp files, and icon.webp, are dropped below; the paths stored are
            // absolute.
            val files = FileUtils.collectFiles(File(filePath))
            if (files.isNotEmpty()) {
                files.forEach { file ->
                    if (file.name != "icon.webp" && file.name.endsWith(".webp")) {
                        images.add(file.absolutePath)
                    }
                }
                if (images.isNotEmpty()) {
                    // Only packs whose id contains "create" are sorted by the numeric file-name
                    // prefix. If a prefix does not parse, the error is printed and the collected
                    // order is kept. Other packs keep the order returned by collectFiles.
                    if (selectedSticker.value!!.id.contains("create")) {
                        try {
                            images.sortBy { File(it).name.split(".")[0].toLong() }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    stickerImages.value = images
                }
            }
        }

    }

    /**
     * Does nothing when no sticker is selected. The branches are checked in order, so a downloaded
     * pack wins over the ad checks.
     */
    fun updateStickerState() {
        selectedSticker.value?.let { item ->
            val dirPath = File(
                "${MyApplication.instance!!.filesDir}/stickerPage/JalvaVio_${item.id}"
            )
            val localFile = dirPath.exists()
            val isDownload =
                MyDatabase.getInstance(getApplication()).stickerDownloadDao.findById(item.id)
            when {
                // State 1 needs both the folder on disk and a row in the download table; a folder
                // without a row falls through to the branches below.
                localFile && isDownload != null -> {
                    item.state = 1
                    item.stateStr = getApplication<MyApplication>().getString(R.string.use)
                }

                // A false or still-null ad flag lands here, where VIP packs get state 3 and others
                // get 0. Both get the free label.
                AdStateHolder.loadedLiveData.value != true -> {
                    if (item.vipFlag) {
                        item.state = 3
                    } else {
                        item.state = 0
                    }
                    item.stateStr = getApplication<MyApplication>().getString(R.string.free)
                }

                else -> {
                    // Once ads are loaded, every pack that is not downloaded gets state 0,
                    // whatever its vipFlag.
                    item.state = 0
                    item.stateStr = getApplication<MyApplication>().getString(R.string.free)
                }
            }
        }
    }
}
