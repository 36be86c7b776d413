/*
 * Deletes files in the app's private doodle directory that no draft record refers to. It reads the
 * ClipViewModel's draftRecords value to choose a path: with no records, every file in the
 * directory is deleted; otherwise a file is kept only if some record's JSON sticker list has a
 * path containing the file's name. Any exception is caught and logged, so a failure partway leaves
 * the remaining files in place.
 */
package app.viewmodel.coroutines

import android.content.Context
import logging.Logger
import com.jalvavio.MyApplication
import com.jalvavio.data.StickerDraftRecord
import com.jalvavio.viewmodel.ClipViewModel
import com.mimeria.net.data.db.bean.DraftRecordBean
import java.io.File

/**
 * 清空无用涂鸦文件协程
 */
class DoodleFileCleanupJob(private val viewModel: ClipViewModel) {

    fun run() {
        try {
            // getContext() must be non-null here; a null throws and ends up in the outer catch.
            var context: Context = MyApplication.getContext()!!
            val doodleDir: String = context.filesDir.absolutePath + "/doodle/"

            val doodleFile: File = File(doodleDir)
            if (doodleFile.exists() && doodleFile.isDirectory) {
                val doodleFileList: Array<File>? = doodleFile.listFiles()
                if (doodleFileList != null && doodleFileList.isNotEmpty()) {
                    val doodleList: List<DraftRecordBean>? = viewModel.draftRecords.value
                    if (doodleList == null || doodleList.isEmpty()) {
                        Logger.log("清空无用涂鸦文件")
                        val doodles = doodleFile.listFiles()
                        doodles?.forEach { doodle ->
                            doodle.delete()
                        }
                    } else {
                        val gson = com.google.gson.Gson()
                        doodleFile.listFiles()!!.forEach { doodleFileItem: File ->
                            var isUsed = false
                            // draftRecords.value is read again here, so if it has become null
                            // since the check above, the !! throws into the catch.
                            for (doodle: DraftRecordBean in viewModel.draftRecords.value!!) {
                                val draft: String? = doodle.stickerDraftRecordList
                                if (!draft.isNullOrEmpty()) {
                                    val modelType = object :
                                        com.google.gson.reflect.TypeToken<MutableList<StickerDraftRecord>>() {}.type

                                    val models: MutableList<StickerDraftRecord> =
                                        gson.fromJson(draft, modelType)

                                    // 任一贴纸路径包含该文件名即视为在用
                                    if (models.indexOfFirst { model -> model.path.contains(doodleFileItem.name) } >= 0) {
                                        isUsed = true
                                        break
                                    }
                                }
                            }
                            if (!isUsed) {
                                Logger.log("删除无用涂鸦文件")
                                doodleFileItem.delete()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.log(e.message.toString())
        }
    }
}
