/*
 * Reacts to the billing client's setup result. Response code 0 makes the settings view model
 * launch a subscription. Any other code is passed with its debug message to a0_2.a. Both actions
 * happen only when showToast is true, and a disconnect is only logged, with no reconnect attempted
 * here.
 */
package app.viewmodel.coroutines

import logging.Logger
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.a0_2
import com.jalvavio.viewmodel.SettingViewModel

/**
 * Google 支付启动监听
 */
class BillingStartupListener(
    val showToast: Boolean,
    val viewModel: SettingViewModel
) : BillingClientStateListener {
    
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Logger.log("=======billingClient===startConnection====" + billingResult.responseCode)
        if (billingResult.responseCode == 0) {
            if (showToast) {
                viewModel.launchSubscription()
            }
        } else {
            if (showToast) {
                a0_2.a(billingResult.responseCode, "-", billingResult.debugMessage)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Logger.log("=======billingClient===startConnection====onBillingServiceDisconnected")
    }
}
