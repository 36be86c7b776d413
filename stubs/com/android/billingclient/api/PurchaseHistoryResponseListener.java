// Stand-in for Play Billing's PurchaseHistoryResponseListener (billing is not served).
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    /**
     * The library passes PurchaseHistoryRecord items here, not Purchase.
     */
    void onPurchaseHistoryResponse(BillingResult billingResult, List<Purchase> purchases);
}
