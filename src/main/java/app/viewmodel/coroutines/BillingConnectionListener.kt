/*
 * Handles billing client setup results. An OK response sets the shared connection flag and starts
 * a product details query on the view model. Any other response increments the shared retry
 * counter and logs the debug message. Both values are Ref holders, so the code that passed them in
 * sees the changes.
 */
package app.viewmodel.coroutines

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.jalvavio.viewmodel.VipPayViewModel
import logging.Logger
import kotlin.jvm.internal.Ref

class BillingConnectionListener(
    private val connectedFlag: Ref.BooleanRef,
    private val viewModel: VipPayViewModel,
    private val retryCount: Ref.IntRef
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            connectedFlag.element = true
            // Product details are queried only after an OK setup.
            viewModel.queryProductDetails()
        } else {
            retryCount.element++
            Logger.log(
                "Billing connection retry failed: ${billingResult.debugMessage}"
            )
        }
    }

    override fun onBillingServiceDisconnected() {
    }
}
