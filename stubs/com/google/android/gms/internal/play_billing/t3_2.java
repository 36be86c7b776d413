// Stand-in for a Play Billing internal message type under its obfuscated name: d() gives its encoded form.
package com.google.android.gms.internal.play_billing;

public interface t3_2 {
    Object d();
}
