/*
 * Loads the files for one sticker on the IO dispatcher. It sums their sizes, drops icon.webp files
 * and sorts the rest numerically. It then publishes the count, the path list and the formatted
 * total size.
 */
package app.viewmodel.coroutines

import com.jalvavio.viewmodel.StickerMyDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.image.bitmap.FileUtils
import java.io.File

class StickerItemListInitializer(private val viewModel: StickerMyDetailsViewModel) {

    suspend fun initialize() {
        val fileList = ArrayList<String>()
        // totalSize is summed before filtering, so it includes the size of icon.webp.
        var totalSize = 0L

        withContext(Dispatchers.IO) {
            val item = viewModel.sticker.value!!
            val path = item.path
            val listFile = FileUtils.listFilePaths(File(path))

            listFile.forEach { s ->
                totalSize += File(s).length()
            }

            val newList = ArrayList<String>()

            // Filter out icon.webp files
            listFile.forEach { s ->
                if (!s.endsWith("icon.webp")) {
                    newList.add(s)
                }
            }

            // Sort files by the number before the first dot of the file name
            if (newList.isNotEmpty()) {
                // Sorting is numeric, so "2.webp" comes before "10.webp". A non-numeric prefix,
                // such as "a.webp", makes toLong throw, and that failure is only printed.
                kotlin.runCatching {
                    if (newList.size > 1) {
                        newList.sortWith(Comparator<String> { o1, o2 ->
                            val v1 = File(o1).name.split(".")[0].toLong()
                            val v2 = File(o2).name.split(".")[0].toLong()
                            compareValues(v1, v2)
                        })
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }

            // Add items to list
            if (newList.isNotEmpty() && newList.size >= 30) {
                viewModel.stickerNum.postValue(newList.size.toString())
            } else {
                viewModel.stickerNum.postValue(newList.size.toString())
                // When there are fewer than 30 files, an empty string goes ahead of the sorted
                // paths.
                fileList.add("")
            }

            fileList.addAll(newList)
        }

        viewModel.pathList.value = fileList
        viewModel.count.value = FileUtils.formatFileSize(totalSize)
    }
}
