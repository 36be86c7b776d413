/*
 * Downloads sticker packs into app-private storage, records each one in the local database, and
 * later exposes a downloaded pack to an external sticker app through StickerContentProvider.
 * onItemDownLoad starts a coroutine that logs analytics and calls onDownLoad, which fetches the
 * icon and optional zip through downloadImage, unpacks the zip with unzipTemplate, replaces the
 * database row and updates the item's state and stateStr text. addToWhatsApp validates the pack
 * folder, database row, icon, file count and installed package, bumps the stored version,
 * registers the pack on the provider and posts an Intent to importIntent. downloadList and
 * importIntent are the LiveData the observing screen shares.
 */
package com.jalvavio.viewmodel

import ads.AnalyticsTracker
import analytics2.analytics
import app.image.bitmap.FileUtils
import app.image.bitmap.TimeFormatter
import app.singleton.AppSingleton
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.manager.emoji.StickerContentProvider
import com.jalvavio.manager.emoji.StickerPack
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.api.ApiError
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import app.codec.BaseRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import net.lingala.zip4j.ZipFile
import app.network.ApiClient
import app.viewmodel.coroutines.PotReportJob
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import retrofit2.HttpException

abstract class StickerDownLoadViewModel(application: Application) : BaseViewModel(application) {

    val analytics: FirebaseAnalytics = AppSingleton.instance.analytics

    /**
     * Starts empty; onItemDownLoad indexes into it by position, so it must already hold the item
     * at that position.
     */
    val downloadList: MutableLiveData<List<StickerDownloadBean>> = MutableLiveData(ArrayList())
    /**
     * Receives the enable-pack Intent only at the very end of addToWhatsApp, after every check has
     * passed.
     */
    val importIntent = MutableLiveData<Intent>()


    /**
     * Streams the body to savePath, replacing any existing file, and calls onProgress only when
     * the integer percent rises. Example: contentLength 2048, after the first 1024 bytes p =
     * 1024*100/2048 = 50, so onProgress(50) fires.
     */
    suspend fun downloadImage(url: String, savePath: String, onProgress: suspend (Int) -> Unit) {
        val response = ApiClient.apiService.download(url)
        // A missing body throws HttpException before any file is touched; if the server sends no
        // length, contentLength is -1, p stays negative and no progress is reported.
        val contentLength = response.body()?.contentLength() ?: throw HttpException(response)
        val buffer = ByteArray(1024)
        var progress = 0

        response.body()?.byteStream()?.use { input ->
            withContext(Dispatchers.IO) {
                val file = File(savePath)
                if (file.exists()) {
                    file.delete()
                }
                FileOutputStream(file).use { output ->
                    var bytesRead: Int
                    var totalLength = 0L
                    // read returns -1 at end of stream; also stores the count so the write below
                    // uses only the bytes actually read.
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalLength += bytesRead
                        val p = (totalLength * 100 / contentLength).toInt()
                        if (progress < p) {
                            progress = p
                            onProgress(progress)
                        }
                    }
                }
            }
        }

    }

    /**
     * Icon progress fills 0–50% and zip progress fills 50–100%. Example: the icon finishes at 100
     * so sumProgress = 50, and zip progress 40 then gives "70%". State 2 means downloading and
     * state 1 means ready; the old values are kept so a failure can restore them.
     */
    suspend fun onDownLoad(item: StickerDownloadBean, onDownloadFinish: () -> Unit) {
        val oldState = item.state
        val oldStateStr = item.stateStr
        val t0 = System.currentTimeMillis()
        var sumProgress = 0
        var destPath: String? = null
        try {
            item.state = 2
            item.stateStr = "$sumProgress%"

            /**
             * download logic
             */
            val dir = "${MyApplication.getContext()!!.filesDir}/stickerPage/JalvaVio_${item.id}"
            // The same filesDir/stickerPage/JalvaVio_<id> path is rebuilt in addToWhatsApp, so the
            // two must stay identical.
            File(dir).run {
                if (!exists()) {
                    mkdirs()
                }
            }

            downloadImage(item.icon, "$dir/icon.webp") { progress ->
                sumProgress = progress.times(0.5f).toInt()
                // Item fields are changed on the main thread because this callback is invoked from
                // the IO dispatcher.
                withContext(Dispatchers.Main) {
                    item.state = 2
                    item.stateStr = "$sumProgress%"
                }

            }

            /**
             * unzip image
             */

            val resourceUrl = item.imageFile
            // An empty imageFile skips the zip entirely, leaving only the icon in the pack folder.
            if (resourceUrl.isNotEmpty()) {
                // destPath is set before the download starts so both catch branches can delete a
                // partial zip.
                destPath = "${dir}.zip"
                downloadImage(resourceUrl, destPath) { progress ->
                    withContext(Dispatchers.Main) {
                        item.state = 2
                        item.stateStr = "${sumProgress + progress.times(0.5f).toInt()}%"
                    }
                }
                // unzipTemplate deletes the zip after extraction, so on success only the extracted
                // files remain.
                withContext(Dispatchers.IO) { unzipTemplate(destPath, dir) }
            }


            /**
             * download logic end
             */
            MyDatabase.getInstance(getApplication<Application>()).stickerDownloadDao.delete(item.id)

            MyDatabase.getInstance(getApplication<Application>()).stickerDownloadDao.insert(
                StickerDownloadBean(
                    item.id,
                    item.name,
                    dir,
                    (t0 / 1000).toInt(),
                )
            )
            // The id is copied to a local val before it is handed to the report lambda.
            val id = item.id
            launchRequest({ PotReportJob(id, this@StickerDownLoadViewModel).report() }, { })
            // Success state and the localized "use" label are set only after the database row
            // exists.
            item.state = 1
            item.stateStr = MyApplication.getContext()!!.resources.getString(R.string.use)
            onDownloadFinish()
        } catch (e: CancellationException) {
            Logger.log("Job is Cancel")
            destPath?.let {
                File(it).run {
                    if (exists()) {
                        delete()
                    }
                }
            }
        } catch (e: Exception) {
            Logger.log("" + e.message + "")
            destPath?.let {
                File(it).run {
                    if (exists()) {
                        delete()
                    }
                }
            }
            // Restoring the saved state makes the item look as it did before the attempt.
            item.state = oldState
            item.stateStr = oldStateStr
            // ApiError supplies its own message; every other failure shows the generic
            // network-error string.
            val errorMsg = if (e is ApiError) {
                e.errMsg.toString()
            } else {
                MyApplication.getContext()!!.getString(R.string.http_net_error)
            }
            TimeFormatter.toast(errorMsg)
        }
    }

    /**
     * Unzip a template file（.zip）
     * @param stickerPageFilePath
     * @param templatePath
     */
    private fun unzipTemplate(stickerPageFilePath: String, templatePath: String) {
        // Creates the target folder if it is missing, so extraction also works when it is called
        // without onDownLoad.
        var destDir = File(templatePath)
        if (!destDir.exists()) {
            destDir.mkdirs()
        }
        val zipFile = ZipFile(stickerPageFilePath)
        val fileHeaders = zipFile.fileHeaders
        for (i in fileHeaders.indices) {
            val fileHeader = fileHeaders[i]
            // Skips directory entries and anything under the __MACOSX folder that archive tools
            // add.
            if (!fileHeader.isDirectory && fileHeader.fileName.lowercase(Locale.ROOT).endsWith("") && !fileHeader.fileName.startsWith("__MACOSX")) {
                val inputStream = zipFile.getInputStream(fileHeader)
                // entries are flattened into the template directory
                var fileName = fileHeader.fileName
                // Example: "pack/a.webp" has its last slash at 4 and becomes "a.webp"; entries
                // sharing a file name in different folders overwrite each other.
                val index = fileName.lastIndexOf('/')
                if (index > 0) {
                    fileName = fileName.substring(index + 1)
                }
                val outputStream = FileOutputStream(File(templatePath, fileName))
                val buffer = ByteArray(1024)
                var len: Int
                while (inputStream.read(buffer).also { len = it } > 0) {
                    outputStream.write(buffer, 0, len)
                }
                outputStream.close()
                inputStream.close()
            }
        }
        zipFile.close()

        // The zip is deleted only after every entry is written; if extraction throws first, it is
        // left for onDownLoad's catch block to remove.
        var zipFileDir = File(stickerPageFilePath)
        zipFileDir.delete()
    }

    /**
     * Runs in viewModelScope, so clearing the ViewModel cancels the download and reaches
     * onDownLoad's CancellationException branch.
     */
    fun onItemDownLoad(position: Int, onDownloadFinish: () -> Unit) {
        viewModelScope.launch {
            val item = downloadList.value!![position]
            analytics.logEvent("sticker_download", bundleOf("method" to item.id))
            AnalyticsTracker.logEvent("sticker_download", item.id)
            AnalyticsTracker.logValue("sticker_detail", item.id)
            onDownLoad(item, onDownloadFinish)
        }
    }


    /**
     * Each failed check logs, shows the same toast and returns before any database write or
     * provider change.
     */
    fun addToWhatsApp(item: StickerDownloadBean) {
        val path = "${MyApplication.getContext()!!.filesDir}/stickerPage/JalvaVio_${item.id}"
        val filePath = File(path)                        // check file or db is or exist
        if (
            !filePath.exists()
        ) {
            Logger.log("========:addToWhatsApp file is not exists")
            TimeFormatter.toast(getApplication<MyApplication>().getString(R.string.sticker_add_to_whatsapp_num))
            return
        }
        val local = MyDatabase.getInstance(getApplication<Application>()).stickerDownloadDao.findById(item.id)

        if (local == null) {
            Logger.log("========:addToWhatsApp db is not exists")
            TimeFormatter.toast(getApplication<MyApplication>().getString(R.string.sticker_add_to_whatsapp_num))
            return
        }

        val fileList = FileUtils.collectFiles(filePath)

        if (fileList.isEmpty()) {
            Logger.log("========:addToWhatsApp file is empty")
            TimeFormatter.toast(getApplication<MyApplication>().getString(R.string.sticker_add_to_whatsapp_num))
            return
        }

        val iconPath = "$path/icon.webp"

        if (!File(iconPath).exists()) {
            Logger.log("========:addToWhatsApp icon is not exists")
            TimeFormatter.toast(getApplication<MyApplication>().getString(R.string.sticker_add_to_whatsapp_num))
            return
        }

        // Only file counts from 4 through 31 inclusive pass.
        if (fileList.size < 4 || fileList.size > 31) {
            Logger.log("========:addToWhatsApp files is not in 3-30")
            TimeFormatter.toast(getApplication<MyApplication>().getString(R.string.sticker_add_to_whatsapp_num))
            return
        }

        val packageManager = getApplication<Application>().packageManager
        var whatsAppInstalled = false
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, leaving the
            // flag false.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            whatsAppInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            // WhatsApp is not installed
        }
        if (!whatsAppInstalled) {
            TimeFormatter.toast(getApplication<MyApplication>().getString(R.string.not_find_app))
            return
        }

        val pageId = "JalvaVio_${item.id}"
        val validPath = path + ""

        // The version is incremented and saved on every successful call, and the new value is
        // passed to the StickerPack below.
        local.version += 1
        MyDatabase.getInstance(getApplication<Application>()).stickerDownloadDao.update(mutableListOf(local))


        val result: MutableList<String> = mutableListOf()
        for (file in fileList) {
            if (file.name.lowercase(Locale.ROOT) != "" && file.name.lowercase(Locale.ROOT).endsWith("")) {
                result.add(file.absolutePath)
            }
        }
        // The pack folder is registered with code 5 and each file's absolute path with code 4.
        StickerContentProvider.MATCHER.addURI("com.jalvavio.stickercontentprovider", validPath, 5)
        for (str in result) {
            StickerContentProvider.MATCHER.addURI("com.jalvavio.stickercontentprovider", str, 4)
        }

        // The list is replaced with a single pack, so only the most recently added pack is visible
        // through the provider.
        StickerContentProvider.stickerPacks = mutableListOf(
            StickerPack(
                pageId,
                local.name,
                getApplicationName(getApplication<Application>()),
                "",
                "",
                "",
                "",
                "",
                local.version.toString(),
                false,
                false
            ).apply {
                androidPlayStoreLink = "https://play.google.com/store/apps/details?id=com.jalvavio"
            }
        )
        // The pack id and authority extras match pageId and the authority registered above.
        val addSticker = Intent().apply {
            action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
            putExtra("sticker_pack_id", "JalvaVio_${item.id}")
            putExtra("sticker_pack_authority", "com.jalvavio.stickercontentprovider")
            putExtra("sticker_pack_name", item.name)
        }
        importIntent.value = addSticker
    }

    /**
     * Returns "" if the lookup fails; for example, labelRes is 0 when the label is a plain string,
     * and getString(0) then throws and is caught.
     */
    private fun getApplicationName(context: Context): String {
        var applicationName = ""
        try {
            val labelRes = context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo.labelRes
            applicationName = context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return applicationName
    }

}
