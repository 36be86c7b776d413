/*
 * Shows an API error's message through TimeFormatter.showMessage, and does nothing when errMsg is
 * null.
 */
package app.viewmodel.coroutines

import app.image.bitmap.TimeFormatter
import com.mimeria.net.api.ApiError

/**
 * 字体分类错误处理协程
 */
class FontCategoryErrorHandler {

    fun onError(
        error: ApiError
    ) {
        error.errMsg?.let { TimeFormatter.showMessage(it) }
    }
}
