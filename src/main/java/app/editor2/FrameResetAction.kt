package app.editor2

import com.jalvavio.widget.FrameView

class FrameResetAction(private val view: FrameView) : () -> Unit {
  override fun invoke() {
    // The record change is notified before the panels switch: frame hidden, tool bar and text row
    // shown.
    FrameView.notifyRecordChanged(view)
    FrameView.viewModelOf(view).frameVisible.setValue(false)
    FrameView.viewModelOf(view).loadingVisible.setValue(true)
    FrameView.viewModelOf(view).firstLoad.setValue(true)
  }
}
