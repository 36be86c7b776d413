/*
 * Sets the flag with setValue, so the call must be on the main thread. It then returns the
 * activity's binding as a plain ViewDataBinding for the caller to cast.
 */
package androidx.constraintlayout.core.state

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.mimeria.base.common.BaseActivity

/**
 * The app's outlined "set a panel flag, then take the screen's binding" step, used by
 * ImageEditToolListener for the filter and adjust tools.
 */
object PanelFlagSetter {
    @JvmStatic
    fun a(flag: MutableLiveData<Boolean>, value: Boolean, activity: BaseActivity<*, *>): ViewDataBinding {
        flag.value = value
        return activity.binding
    }
}
