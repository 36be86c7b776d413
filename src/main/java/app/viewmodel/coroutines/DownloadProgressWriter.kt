/*
 * Copies inputStream into the file at saveFilePath through the supplied buffer and reports
 * progress as a whole percent of contentLength. Because lastProgress is a shared Ref, the caller
 * keeps the last reported percent between writes.
 */
package app.viewmodel.coroutines

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref

class DownloadProgressWriter(
    private val saveFilePath: String,
    private val inputStream: InputStream,
    private val buffer: ByteArray,
    private val contentLength: Long,
    private val lastProgress: Ref.IntRef,
    private val onProgressListener: suspend (Int) -> Unit
) {

    // 写入文件，进度增加时回调
    suspend fun write() {
        FileOutputStream(File(saveFilePath)).use { outputStream ->
            var len: Int
            var totalLen = 0L
            while (inputStream.read(buffer).also { len = it } != -1) {
                totalLen += len
                outputStream.write(buffer, 0, len)
                // For example, 512 of 2048 bytes gives 25.
                val progress = (totalLen * 100 / contentLength).toInt()
                // A repeated or lower percent is skipped, so the listener fires at most once per
                // new value.
                if (lastProgress.element < progress) {
                    lastProgress.element = progress
                    onProgressListener.invoke(progress)
                }
            }
        }
    }
}
