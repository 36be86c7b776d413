/*
 * Copies an input stream into the file at saveFilePath in buffer-sized chunks and reports
 * whole-percent progress through the suspend listener. lastProgress is shared with the caller, so
 * a percent is reported only when it rises above the last one reported.
 */
package app.viewmodel.coroutines

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref

class FileDownloadJob(
    private val saveFilePath: String,
    private val inputStream: InputStream,
    private val buffer: ByteArray,
    private val contentLength: Long,
    private val lastProgress: Ref.IntRef,
    private val onProgressListener:suspend(Int) ->Unit
) {
    /**
     * 文件下载
     */
    suspend fun run() {
        FileOutputStream(File(saveFilePath)).use { fos ->
            var totalRead: Long = 0
            var bytesRead: Int = 0
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                fos.write(buffer, 0, bytesRead)
                totalRead += bytesRead

                // For example, 512 of 2048 bytes gives 25. A contentLength of zero throws
                // ArithmeticException.
                val progress: Int = (totalRead * 100 / contentLength).toInt()
                if (lastProgress.element < progress) {
                    lastProgress.element = progress

                    onProgressListener.invoke(progress)
                }
            }
        }
    }
}
