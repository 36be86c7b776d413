/*
 * Loads a template's cover as a bitmap requested at 1080 by 1080 off the main thread, starts
 * loading the optional bottom image into imageView5, records the cover's width and height on the
 * activity, then posts TemplateBitmapPoster to imageView5 so the remaining work runs later on the
 * UI thread.
 */
package app.editor

import com.bumptech.glide.Glide
import com.jalvavio.view.TemplateEditActivity
import com.mimeria.net.data.TemplateEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TemplateBitmapLoader(
    private val data: TemplateEntity,
    private val activity: TemplateEditActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // submit().get() blocks until decoding ends, hence the IO context.
        val bitmap = withContext(Dispatchers.IO) {
            Glide.with(activity)
                .asBitmap()
                .override(1080, 1080)
                .load(data.templateData.coverImage)
                .submit()
                .get()
        }

        // 👉 加载底图（可选）
        data.templateData.bottomImage?.let { bottom ->
            Glide.with(activity)
                .asDrawable()
                .load(bottom)
                .override(1080, 1080)
                .into(activity.mBinding.imageView5)
        }

        // 记录封面图尺寸
        activity.imageIndex = bitmap.width
        activity.pageIndex = bitmap.height

        activity.mBinding.imageView5.post(
            TemplateBitmapPoster(activity, bitmap, data)
        )
    }
}
