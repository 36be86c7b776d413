/*
 * Carries a server error code and message as a throwable, with errMsg as the exception message.
 */
package com.mimeria.net.api

data class ApiError(val errCode: String?, val errMsg: String?) : Exception(errMsg)
