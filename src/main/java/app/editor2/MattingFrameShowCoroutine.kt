/*
 * Sets maskBitmap as the erasure overlay, calls gone on the progress and colour bars, then runs
 * onShowFrame; it touches views, so it must run on the main thread.
 */
package app.editor2

import com.jalvavio.widget.MattingView
import ext.gone

/** [MattingView] 显示边框：设置遮罩，处理进度条与颜色栏，再回调 onShowFrame。 */
fun MattingView.showFrameContent(onShowFrame: () -> Unit) {
    binding.erasureView.setOverlay(maskBitmap)
    binding.frameBinding.progress.gone()
    binding.frameBinding.llColor.gone()
    onShowFrame()
}
