package androidx.room

import com.jalvavio.databinding.ActivityTemplateEditBinding
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.TemplateEditActivity

/**
 * Type 1 applies a zero image scale, and any other value puts the template watermark in its
 * default state. Type 0 was Room's query interceptor step.
 */
public class i_2(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            1 -> {
                val t = target as ImageEditActivity

                t.changeImageRatio(0.0F)
            }
            else -> {
                val t = target as TemplateEditActivity
                (t.mBinding as ActivityTemplateEditBinding).watermarkView.setDefaultWatermark()
            }
        }
    }
}
