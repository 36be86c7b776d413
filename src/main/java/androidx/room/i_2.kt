package androidx.room

import com.jalvavio.databinding.ActivityTemplateEditBinding
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.TemplateEditActivity

/**
 * Type 0 forwards to QueryInterceptorDatabase.j, 1 applies a zero image scale, and any other value
 * refreshes the template watermark.
 */
public class i_2(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> QueryInterceptorDatabase.j(target as QueryInterceptorDatabase)
            1 -> {
                val t = target as ImageEditActivity

                t.applyImageScale(0.0F)
            }
            else -> {
                val t = target as TemplateEditActivity
                (t.mBinding as ActivityTemplateEditBinding).watermarkView.refresh()
            }
        }
    }
}
