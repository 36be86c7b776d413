/*
 * Declares the Retrofit endpoints the app calls, each a suspend function resolved against
 * ApiClient.baseUrl. Most paths are relative and append to the base path, while the sticker-pack
 * paths start with "/" and replace the base URL's path. With the default base ending in /app/,
 * both forms land under /app/. Most responses are Gson-deserialised BaseRespond wrappers. download
 * instead takes an absolute URL and returns the raw Response with a streamed body.
 */
package app.network

import com.mimeria.net.data.AiImageBean
import com.mimeria.net.data.BaseRespond
import com.mimeria.net.data.EffectData
import com.mimeria.net.data.FilterData
import com.mimeria.net.data.FontDataBean
import com.mimeria.net.data.FontTypeBean
import com.mimeria.net.data.HomeListBean
import com.mimeria.net.data.StickerData
import com.mimeria.net.data.StickerList
import com.mimeria.net.data.TemplateList
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Stops Kotlin from emitting Map<String, ? extends Object> for the QueryMap parameters, since
 * Retrofit rejects wildcard parameter types; the upload path here is also matched by
 * UploadTimeoutInterceptor for longer timeouts.
 */
@JvmSuppressWildcards
interface ApiService {
    //    模板分类列表
    @GET("template/category")
    suspend fun getTemplateCategories(): BaseRespond<List<StickerData>>

    //    模板列表
    @GET("template/list")
    suspend fun getTemplateList(@QueryMap queryMap: Map<String, Any>): BaseRespond<TemplateList>

    //    模板推荐列表
    @GET("template/recommend")
    suspend fun getRecommendedTemplates(@QueryMap queryMap: Map<String, Any>): BaseRespond<TemplateList>

    //    贴纸分类列表
    @GET("/app/stickerPack/category")
    suspend fun getStickerCategories(): BaseRespond<List<StickerData>>

    //    贴纸列表
    @GET("/app/stickerPack/list")
    suspend fun getStickerPackList(@QueryMap queryMap: Map<String, Any>): BaseRespond<StickerList>

    //    贴纸推荐列表
    @GET("/app/stickerPack/recommend")
    suspend fun getRecommendedStickerPacks(@QueryMap queryMap: Map<String, Any>): BaseRespond<StickerList>

    //    事件上报
    @POST("event/reported")
    suspend fun reportEvent(@Body body: RequestBody): BaseRespond<String>

    //    滤镜列表
    @GET("filter/list")
    suspend fun getFilterList(): BaseRespond<List<FilterData>>

    //    FX列表
    @GET("vfx/list")
    suspend fun getEffectList(): BaseRespond<List<EffectData>>

    //    首页模板列表
    @GET("index/model")
    suspend fun getHomeList(): BaseRespond<List<HomeListBean>>

    //    Ai模式列表
    @GET("index/aiModel")
    suspend fun getAiModelList(): BaseRespond<List<HomeListBean>>



    //    字体类型列表
    @GET("font/category")
    suspend fun getFontCategories(): BaseRespond<List<FontTypeBean>>

    //    字体列表
    @GET("font/list")
    suspend fun getFontList(@QueryMap queryMap: Map<String, Any>): BaseRespond<FontDataBean>

    //    AI头像上传
    @POST("ai/image/v1/upload")
    @Multipart
    suspend fun uploadAiImage(@Part file: MultipartBody.Part, @Query("id") id: String): BaseRespond<AiImageBean>

    //    AI头像获取结果
    @POST("ai/image/getResult")
    suspend fun getAiImageResult(@Query("id") id: String): BaseRespond<AiImageBean>

    //    文件下载（完整地址）
    @Streaming
    @GET
    suspend fun download(@Url url: String): Response<ResponseBody>

}
