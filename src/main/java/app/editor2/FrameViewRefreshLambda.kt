/*
 * Callback that puts back the view's last record when it differs from the current one, then always
 * sets frameVisible false and loadingVisible and firstLoad true.
 */
package app.editor2

import com.jalvavio.widget.FrameView
import com.mimeria.net.data.FrameRecordBean

/** [FrameView] 回调：记录有变化时回写，并更新 ViewModel 状态。 */
fun frameViewRefreshLambda(view: FrameView): () -> Unit = {
    val frameRecordBean: FrameRecordBean? = FrameView.recordBeanOf(view)
    if (view.lastRecordBean != frameRecordBean) {
        // Requires lastRecordBean to be non-null whenever it differs from the current record.
        view.applyRecordBean(view.lastRecordBean!!)
    }
    FrameView.viewModelOf(view).frameVisible.value = false
    FrameView.viewModelOf(view).loadingVisible.value = true
    FrameView.viewModelOf(view).firstLoad.value = true
}
