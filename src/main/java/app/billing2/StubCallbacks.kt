/*
 * Implements k_2 with a method b that does nothing. The companion fields are five separate,
 * stateless instances, so any of them can be passed wherever a k_2 is expected.
 */
package app.billing2

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.h_2
import com.android.billingclient.api.k_2

/**
 * A purchases-updated listener that ignores every update. The companion instances are identical.
 */
class StubCallbacks :
    k_2 {


    companion object {
        @JvmField
        val installerName = StubCallbacks()
        @JvmField
        val utf8Bytes = StubCallbacks()
        @JvmField
        val ignoreResult = StubCallbacks()
        @JvmField
        val ignoreException = StubCallbacks()
        @JvmField
        val ignoreQuery = StubCallbacks()

    }

    /**
     * The body is empty, so the h_2 value and the purchase list are dropped, including when the
     * list or its items are null.
     */
    override fun b(b: h_2, list: List<Purchase?>?) {}

}
