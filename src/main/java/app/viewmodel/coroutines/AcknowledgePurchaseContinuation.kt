/*
 * Asks the view model's billing client to acknowledge a purchase, building the params from the
 * given builder and passing the result to AcknowledgeListener.
 */
package app.viewmodel.coroutines

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.jalvavio.viewmodel.VipPayViewModel

class AcknowledgePurchaseContinuation(
    private val viewModel: VipPayViewModel,
    private val acknowledgePurchaseParams: AcknowledgePurchaseParams.Builder
) {
    suspend fun invoke() {
        try {
            viewModel.billingClient.acknowledgePurchase(acknowledgePurchaseParams.build(),
                AcknowledgeListener)
        }catch (e:Exception){
            // Any exception from the call is printed and not rethrown, so invoke always returns
            // normally.
            e.printStackTrace()
        }

    }
}
