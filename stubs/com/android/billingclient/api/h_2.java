// Stand-in for Play Billing's result under its obfuscated name (billing is not served): code a, debug message b.
package com.android.billingclient.api;

public class h_2 {
    public final int a;
    public final String b;

    public h_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
