// Stand-in for Play Billing's BillingResult (billing is not served).
package com.android.billingclient.api;

public final class BillingResult extends h_2 {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
