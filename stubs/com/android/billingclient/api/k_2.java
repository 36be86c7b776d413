// Stand-in for Play Billing's purchases-updated listener under its obfuscated name.
package com.android.billingclient.api;

import java.util.List;

public interface k_2 {
    void b(h_2 result, List<Purchase> list);
}
