// Stand-in for Google Play Billing's client (a billing service, not rebuilt here): it connects at
// once and answers "not purchased" to every query and purchase. Only a test's own call to
// setPurchasedForTest makes it report the pro purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static boolean purchasedForTest;
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: whether the store reports the product as bought. */
    public static void setPurchasedForTest(boolean purchased) {
        purchasedForTest = purchased;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Calls back at once on the caller's thread with OK, whereas Google's client binds to the
        // Play Store service and reports the setup result later.
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        // Ignores productType and answers on the caller's thread, unlike Google's client, which
        // queries the store and calls back later.
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases());
    }

    /** Without a store there is nothing to buy: the flow ends at once as unavailable. */
    public BillingResult launchBillingFlow(Activity activity, String productId) {
        BillingResult result = new BillingResult(purchasedForTest ? BillingResponseCode.OK : BillingResponseCode.BILLING_UNAVAILABLE);
        listener.onPurchasesUpdated(result, purchasedForTest ? purchases() : null);
        return result;
    }

    private static List<Purchase> purchases() {
        return purchasedForTest ? Collections.singletonList(new Purchase("pro")) : Collections.emptyList();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
    }
}
