// Stand-in for the UMP SDK's internal response processing: turns the server answer into the status and form to keep.
package app.consent

class ResponseTask(private val handler: ResponseHandler, private val response: ResponseInfo) {
    fun process() = LoadResult(response.consentStatus, response.formData)
}
