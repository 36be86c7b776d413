/*
 * Cancels a background edit: the last saved record is reapplied only when the current one differs,
 * then cropping is cleared, loading is set and the color view hidden.
 */
package app.sticker2

import android.view.View.GONE
import com.jalvavio.widget.createstciker.BackgroundView

/**
 * 背景视图的取消操作
 */
class BackgroundCancelAction(private val view: BackgroundView) : () -> Unit {

    override fun invoke() {
        // 直接恢复上一次保存的背景记录
        if (view.backgroundRecordBean != view.lastSavedBean) {
            view.applyBackgroundRecord(view.lastSavedBean, true)
        }
        view.imageEditActivity?.viewModel?.isCropping?.value = false
        view.imageEditActivity?.viewModel?.isLoading?.value = true
        // 隐藏颜色视图
        view.colorView?.visibility = GONE
    }
}
