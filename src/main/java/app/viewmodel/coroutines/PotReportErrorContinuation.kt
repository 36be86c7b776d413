/*
 * Logs a failed template-download report with the error's message.
 */
package app.viewmodel.coroutines

import com.mimeria.net.api.ApiError
import logging.Logger

suspend fun PotReportErrorContinuation(error: ApiError) {
    Logger.log("模板下载上报失败：" + error.errMsg)
}
