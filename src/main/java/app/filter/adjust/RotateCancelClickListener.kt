package app.filter.adjust

import com.jalvavio.widget.moreimage.template.WatermarkView

/**
 * 旋转取消点击监听器
 *
 * 被调用时提交水印图片
 *
 * @param watermarkView 水印视图
 */
class RotateCancelClickListener(
    private val watermarkView: WatermarkView
) : () -> Unit {
    /**
     * 调用旋转取消点击监听器
     *
     * 直接提交水印图片
     *
     * @return Unit
     */
    override fun invoke() {
        // Cancelling a rotation still commits the watermark, and nothing is reverted here.
        watermarkView.commitWatermark()
    }
}
