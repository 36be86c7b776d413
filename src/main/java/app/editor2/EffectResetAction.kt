/*
 * Rolls an EffectView back to its last recorded settings when they differ from the current ones,
 * then resets the view model's loading flags.
 */
package app.editor2

import com.jalvavio.widget.EffectView

/**
 * 1. 获取当前 Bean。
 * 2. 若当前 Bean 与 lastRecordBean 不一样，说明有更改，需要回退
 */
class EffectResetAction(private val view: EffectView) : Function0<Unit> {
    override  operator fun invoke() {
        val currentBean = this.view.getRecordBean()
        if (this.view.lastRecordBean != currentBean) {
            this.view.applyRecordBean(this.view.lastRecordBean!!, true)
        }
        // These flags are set even when nothing was rolled back; a null view model skips them.
        this.view.viewModel?.downloading?.value = false
        this.view.viewModel?.loadingVisible?.value = true
        this.view.viewModel?.firstLoad?.value = true

    }
}
