// Stand-in for Google UMP's FormError (consent SDK not served): an error code and message.
package consent

class ConsentFormError(val errorCode: Int, val message: String)
