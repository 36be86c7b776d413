package app.editor2

import com.jalvavio.widget.RotateView
import com.mimeria.net.data.RotateRecordBean

class RotateResetAction(private val rotateView: RotateView) : () -> Unit {
    override fun invoke() {
        val currentBean: RotateRecordBean = rotateView.getRecordBean()
        // Rolls back to the state taken when the panel was shown, only when the current state
        // differs.
        if (rotateView.lastViewRecord != currentBean) {
            rotateView.applyRecord(rotateView.lastViewRecord!!)
        }
        rotateView.viewModel?.isExporting?.value = false
        rotateView.viewModel?.loadingVisible?.value = true
        rotateView.viewModel?.firstLoad?.value = true
    }
}
