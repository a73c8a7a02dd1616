/*
 * Every purchase report, from the startup query or from the purchase listener, passes through
 * record, which rewrites the stored status from scratch. The client is built once with this object
 * as its purchase listener. start must connect it before a query or purchase flow can run.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.brasadex.android.edge4.R;

import java.util.List;

/**
 * The pro unlock through Google Play Billing: on start it asks the store which purchases the user
 * holds, and after a purchase flow it records the answer as pref_user_status (1 = pro), which
 * MiscUtils.getUserStatus reads.
 */
public final class ProUnlockBilling implements PurchasesUpdatedListener {
    static final String PRO_PRODUCT = "pro";
    private final Context context;
    private final BillingClient client;

    public ProUnlockBilling(Context context) {
        this.context = context;
        this.client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    /** Connects to the store and records the purchases it reports. */
    public void start() {
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Any other setup result leaves the stored status as it was.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    client.queryPurchasesAsync(BillingClient.ProductType.INAPP, (queryResult, purchases) -> record(purchases));
                }
            }
        });
    }

    public void launchPurchaseFlow(Activity activity) {
        client.launchBillingFlow(activity, PRO_PRODUCT);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A cancelled or failed flow, or a null list, leaves the status untouched.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            record(purchases);
        }
    }

    private void record(List<Purchase> purchases) {
        // Starts at 0 on each call, so only the list just reported counts: one purchased pro entry
        // gives 1, and any other list, an empty one too, gives 0.
        int status = 0;
        for (Purchase purchase : purchases) {
            // A pending purchase has another state and counts as not bought.
            if (purchase.getProducts().contains(PRO_PRODUCT) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                status = 1;
            }
        }
        // Same file and key that MiscUtils.getUserStatus reads; apply commits the write in the
        // background.
        context.getSharedPreferences(context.getPackageName() + context.getString(R.string._prefs), Context.MODE_MULTI_PROCESS)
                .edit().putInt(context.getString(R.string.pref_user_status), status).apply();
    }
}
