// Stand-in for the Play Billing client (obfuscated BillingClientImpl; billing is not served). It answers unpaid:
// setup succeeds, queries find the products of its catalogue (products.txt beside it) and no purchases, a purchase
// flow ends USER_CANCELED or ITEM_UNAVAILABLE. Only a test's own call (setTestPurchases) puts a purchase in the store.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every listener here is called before its method returns, on the caller's thread; only the
 * purchase result of launchBillingFlow is posted to the main looper. Play Billing instead delivers
 * these answers later, asynchronously.
 */
public final class e_2 extends BillingClient {
    private static final List<ProductDetails> products = catalog();
    private static final List<Purchase> testPurchases = new ArrayList<>();

    /** The connection state, as in BillingClient.ConnectionState. */
    public int a = ConnectionState.DISCONNECTED;
    private final Object purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public e_2(Object version, Context context, Object purchasesListener, Object alternativeListener) {
        this.purchasesListener = purchasesListener;
    }

    /** Test hook: the purchases the account owns (none unless a test sets them). */
    public static synchronized void setTestPurchases(List<Purchase> purchases) {
        testPurchases.clear();
        testPurchases.addAll(purchases);
    }

    /** The store's products, read from products.txt: a product's offers in the order of their lines. */
    private static List<ProductDetails> catalog() {
        // The products come from products.txt, where Play Billing fetches them from Google Play.
        // Each line is tab-separated: product id, two offer fields, then pricing phases of four
        // |-separated parts. Lines with the same id become one product's offers, and a malformed
        // line throws from the static initializer.
        Map<String, List<ProductDetails.SubscriptionOfferDetails>> offers = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                e_2.class.getResourceAsStream("products.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\t");
                List<ProductDetails.PricingPhase> phases = new ArrayList<>();
                for (int i = 3; i < fields.length; i++) {
                    String[] phase = fields[i].split("\\|");
                    phases.add(new ProductDetails.PricingPhase(Integer.parseInt(phase[0]), phase[1], phase[2], Long.parseLong(phase[3])));
                }
                offers.computeIfAbsent(fields[0], id -> new ArrayList<>()).add(new ProductDetails.SubscriptionOfferDetails(
                        fields[1], fields[2], new ProductDetails.PricingPhases(phases)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<ProductDetails> found = new ArrayList<>();
        offers.forEach((id, list) -> found.add(new ProductDetails(id, list)));
        return found;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static synchronized List<Purchase> purchases() {
        return new ArrayList<>(testPurchases);
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        a = ConnectionState.CONNECTED;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    @Override
    public void d(f_2 listener) {
        a = ConnectionState.CONNECTED;
        listener.a(result(BillingResponseCode.OK, ""));
    }

    @Override
    public void endConnection() {
        a = ConnectionState.CLOSED;
    }

    @Override
    public void b() {
        endConnection();
    }

    @Override
    public int getConnectionState() {
        return a;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            for (ProductDetails details : products) {
                if (details.getProductId().equals(product.productId)) {
                    found.add(details);
                }
            }
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases());
    }

    @Override
    public void c(m_2 params, PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), purchases());
    }

    /** No payment can be made here: a known product's sheet ends as cancelled, anything else is unavailable. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean known = false;
        for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
            known |= products.contains(item.productDetails);
        }
        if (!known) {
            return result(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase");
        }
        mainHandler.post(() -> notifyPurchases(result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        return result(BillingResponseCode.OK, "");
    }

    private void notifyPurchases(BillingResult billingResult, List<Purchase> purchases) {
        if (purchasesListener instanceof PurchasesUpdatedListener) {
            ((PurchasesUpdatedListener) purchasesListener).onPurchasesUpdated(billingResult, purchases);
        } else if (purchasesListener instanceof k_2) {
            ((k_2) purchasesListener).b(billingResult, purchases);
        }
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase owned = null;
        for (Purchase purchase : purchases()) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                owned = purchase;
            }
        }
        if (owned == null) {
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned"));
            return;
        }
        // Only the local test purchase is changed; Play Billing sends the acknowledgement to
        // Google Play.
        owned.acknowledge();
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
    }
}
