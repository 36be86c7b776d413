// Stand-in for the Play Billing internal that MainViewModel hands to the billing client (billing is not served).
package app.codec;

public final class BillingCodec {
}
