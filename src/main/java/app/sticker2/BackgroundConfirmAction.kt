/*
 * Confirms a background edit by saving the current record first, then clearing cropping, setting
 * loading and hiding the color view.
 */
package app.sticker2

import android.view.View.GONE
import com.jalvavio.widget.createstciker.BackgroundView

/**
 * 背景视图的确认操作
 */
class BackgroundConfirmAction(private val view: BackgroundView) : () -> Unit {

    override fun invoke() {
        // 通知视图背景和状态已更改
        view.saveBackgroundRecord()
        view.imageEditActivity?.viewModel?.isCropping?.value = false
        view.imageEditActivity?.viewModel?.isLoading?.value = true
        // 隐藏颜色视图
        view.colorView?.visibility = GONE
    }
}
