/*
 * Network model for AI image editing: it uploads a picture with an id and fetches an AiImageBean
 * for an id. Both replies are unwrapped by ImageUtils.getResponseData.
 */
package app.model

import ads.ImageUtils
import app.codec.BaseRepository
import app.network.ApiClient
import com.mimeria.net.data.AiImageBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

open class AiImageEditModel : BaseRepository() {
    // Uploads the picture as the multipart part "file" for the AI style id.
    suspend fun uploadFile(file: File, id: String): AiImageBean? {
        // The file's own name is sent as the filename, and OkHttp reads the file only when the
        // body is written, so the file must still exist then.
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        return ImageUtils.getResponseData(ApiClient.apiService.uploadAiImage(part, id))
    }

    suspend fun getAiResult(id: String): AiImageBean? {
        return ImageUtils.getResponseData(ApiClient.apiService.getAiImageResult(id))
    }
}
