/*
 * handle accepts an ApiError and discards it, because its body is empty.
 */
package app.viewmodel.coroutines

import com.mimeria.net.api.ApiError

class ClipHomeDataErrorHandler {
    // Errors are ignored
    fun handle(error: ApiError) {
    }
}
