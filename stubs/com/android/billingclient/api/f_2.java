// Stand-in for Play Billing's BillingClientStateListener under its obfuscated name: a = setup finished, b = disconnected.
package com.android.billingclient.api;

public interface f_2 {
    void a(h_2 result);

    void b();
}
