package app.editor2

import com.jalvavio.widget.RotateView
import com.mimeria.net.data.RotateRecordBean

class RotateResetAction(private val rotateView: RotateView) : () -> Unit {
    override fun invoke() {
        val currentBean: RotateRecordBean = RotateView.getRecordBeanOf(rotateView)
        // Rolls back only when the current state differs; lastRecord must then be non-null or this
        // throws.
        if (rotateView.lastRecord != currentBean) {
            rotateView.commitRecord(rotateView.lastRecord!!)
        }
        rotateView.viewModel?.isExporting?.value = false
        rotateView.viewModel?.loadingVisible?.value = true
        rotateView.viewModel?.firstLoad?.value = true
    }
}
