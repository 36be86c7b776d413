package com.mimeria.net.data

/**
 * Process-wide mutable status flag that starts as STATUS_FORCE_KILLED when this object is first
 * loaded.
 */
object AppStatus {
    var mAppStatus = AppStatusConstant.STATUS_FORCE_KILLED //app运行状态
}
