/*
 * Runs block in the receiver scope and reports failures through onError: an ApiError is passed on
 * as is, any other Exception becomes ApiError "-1" with the app's network-error string, and
 * cancellation is only logged.
 */
package app.ui.launch

import logging.Logger
import com.mimeria.base.R
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.api.ApiError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

/**
 * Internal Function 内部协程执行的方法
 * */
internal suspend fun CoroutineScope.launchUiCoroutine(
    block: suspend () -> Unit,
    onError: (suspend (e: ApiError) -> Unit),
    vm: BaseViewModel,
    onFinish: suspend () -> Unit
) {
    try {
        block()
    } catch (e: CancellationException) {
        Logger.log("Job is Cancel")
    } catch (e: Exception) {
        Logger.log("接口请求异常：${e.message}")
        if (e is ApiError) onError(e)
        else onError(ApiError("-1", vm.getApplication<android.app.Application>().getString(R.string.http_net_error)))
    } finally {
        onFinish()
        // Runs after onFinish, so the receiver scope is cancelled once the block ends, whether it
        // succeeded or failed.
        cancel()
    }
}
