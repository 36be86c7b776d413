/*
 * Generic response holder with code, message and two nullable T-typed payloads.
 */
package com.mimeria.net.data

open class BaseRespond<T> {
    var code: String? = null
    var msg: String? = null
    var data: T? = null
    var list: T? = null
}
