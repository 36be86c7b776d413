// Stand-in for an R8-outlined string helper in the billing package: joins a response code and message.
package com.android.billingclient.api;

public final class a0_2 {
    private a0_2() {
    }

    public static String a(int code, String separator, String message) {
        return code + separator + message;
    }
}
