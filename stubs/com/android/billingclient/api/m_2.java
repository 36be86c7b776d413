// Stand-in for Play Billing's QueryPurchaseHistoryParams under its obfuscated name: a = product type; a_2 is its builder.
package com.android.billingclient.api;

public final class m_2 {
    public final String a;

    m_2(String a) {
        this.a = a;
    }

    public static final class a_2 {
        public String a;

        public m_2 a() {
            return new m_2(a);
        }
    }
}
