/*
 * Logs the error message of a failed template download report.
 */
package app.viewmodel.coroutines

import com.mimeria.net.api.ApiError
import logging.Logger

class TemplatePotReportErrorBlock {

    suspend operator fun invoke(e: ApiError) {
        Logger.log("模板下载上报失败：${e.errMsg}")
    }

}
