/*
 * Only logs the error message when a sticker download report fails.
 */
package app.viewmodel.coroutines

import logging.Logger
import com.mimeria.net.api.ApiError

/**
 * 贴纸下载上报协程异常
 */
class PotReportErrorHandler {

    fun onError(
        error: ApiError
    ) {
        Logger.log("贴纸下载上报失败：" + error.errMsg)
    }
}
