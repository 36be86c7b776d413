/*
 * Singleton billing callback for purchase acknowledgements. It logs the response code and debug
 * message and changes no state, so a failed acknowledgement shows up only in the log.
 */
package app.viewmodel.coroutines

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import logging.Logger

/**
 * Logs the outcome of an acknowledgement.
 */
object AcknowledgeListener : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Logger.log("=====确认交易=====${billingResult.responseCode}====${billingResult.debugMessage}")
    }
}
