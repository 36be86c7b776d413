// Stand-in for Play Billing's BillingClient members under obfuscated names: b = endConnection, c = queryPurchaseHistoryAsync, d = startConnection.
package com.android.billingclient.api;

public abstract class d_2 {
    public abstract void b();

    public abstract void c(m_2 params, PurchaseHistoryResponseListener listener);

    public abstract void d(f_2 listener);
}
