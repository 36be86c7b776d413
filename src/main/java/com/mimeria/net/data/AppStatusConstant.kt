package com.mimeria.net.data

/**
 * Holder that cannot be instantiated, with the two status codes -1 and 1 that AppStatus uses.
 */
class AppStatusConstant private constructor() {
    companion object {
        //APP已经被强杀
        const val STATUS_FORCE_KILLED = -1

        //正常状态
        const val STATUS_NORMAL = 1
    }
}
