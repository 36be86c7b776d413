/*
 * Handles purchase updates from the billing client. Code 0 with a non-null purchase list launches
 * acknowledgePurchases in the view model's scope. Code 1 is ignored. Any other result, including
 * code 0 with a null list, is passed to a0_2.a with its code and debug message.
 */
package app.viewmodel.coroutines

import androidx.lifecycle.viewModelScope
import logging.Logger
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.a0_2
import com.jalvavio.viewmodel.VipPayViewModel
import kotlinx.coroutines.launch

/**
 * Google 支付监听
 */
class VipPurchaseListener(val viewModel: VipPayViewModel) : PurchasesUpdatedListener {
    
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: MutableList<Purchase>?) {
        // The last logged value is true when the purchase list is null or empty.
        Logger.log("===billingClient====支付状态===" + billingResult.responseCode + "-" + billingResult.debugMessage + "===" + (list == null || list.isEmpty()))
        if (billingResult.responseCode == 0 && list != null) {
            viewModel.viewModelScope.launch { viewModel.acknowledgePurchases(list) }
        } else if (billingResult.responseCode == 1) {
            // 用户点击取消支付
        } else {
            // 其他错误码原因
            a0_2.a(
                billingResult.responseCode,
                "-",
                billingResult.debugMessage
            )
        }
    }
}
