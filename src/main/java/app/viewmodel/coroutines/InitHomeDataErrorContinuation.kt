/*
 * Declares a suspend invoke that takes an ApiError and changes no state.
 */
package app.viewmodel.coroutines

import com.mimeria.net.api.ApiError

class InitHomeDataErrorContinuation {
    // Errors are ignored
    suspend fun invoke(error: ApiError) {
    }

}
