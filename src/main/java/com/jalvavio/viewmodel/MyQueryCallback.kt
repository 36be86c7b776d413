/*
 * Handles the answer to a purchases query. It posts true to AdStateHolder.loadedLiveData only when
 * the query succeeded and at least one purchase is in the PURCHASED state.
 */
package com.jalvavio.viewmodel

import ads.AdStateHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import logging.Logger

/**
 * Restores the subscription: an owned, paid purchase turns VIP on.
 */
class MyQueryCallback : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        Logger.log("=======billingClient===queryPurchases====${billingResult.responseCode}===${purchases.size}")
        // Pending purchases don't count. An empty list or a failed response posts nothing, and
        // false is never posted here, so an earlier true stays.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        ) {
            // postValue works from any thread, so this holds on whichever thread the billing
            // client answers.
            AdStateHolder.loadedLiveData.postValue(true)
        }
    }
}
