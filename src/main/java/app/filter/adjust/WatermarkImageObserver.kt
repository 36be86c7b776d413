package app.filter.adjust

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.widget.moreimage.template.WatermarkView
import com.mimeria.net.data.ImageInfo

/**
 * 水印图片观察者
 *
 * 当图片信息 LiveData 更新时，加载图片到 WatermarkView
 *
 * @param watermarkView 水印视图
 * @param imageEditActivity 模板编辑活动
 */
class WatermarkImageObserver(
    private val watermarkView: WatermarkView,
    private val imageEditActivity: TemplateEditActivity
) : Observer<ImageInfo> {
    
    /**
     * 图片信息更新回调
     *
     * 1. 设置图片 URI
     * 2. 使用 Glide 加载图片（800x800）
     * 3. 设置加载监听器
     * 4. 提交加载请求
     *
     * @param t 图片信息
     */
    override fun onChanged(t: ImageInfo) {
        // 设置图片 URI
        watermarkView.mUri = t.uri
        
        // 使用 Glide 加载图片
        Glide
            .with(imageEditActivity)
            .asBitmap()
            .load(t.uri)
            .override(800, 800)
            .listener(WatermarkView.BitmapLoadListener(watermarkView, imageEditActivity))
            .submit()
    }
}
