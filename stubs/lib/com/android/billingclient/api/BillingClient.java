// Stand-in for Play Billing's client (com.android.billingclient.api.BillingClient): answers "not bought"; only a test's grantPurchaseForTest gives a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Billing without the Play Store. Connecting succeeds, every product asked for is described, and
 * a purchase flow ends as cancelled by the user, so nothing is ever bought. Purchases exist only
 * when a test grants them with {@link #grantPurchaseForTest}; they last as long as the running
 * application. Listeners are called on the main looper.
 */
public final class BillingClient {

    private static final Object NO_APP = new Object();
    /** Granted purchases (SKU -> purchase) of each running application. */
    private static final Map<Object, Map<String, Purchase>> GRANTS = new WeakHashMap<>();

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Test hook: the user now owns {@code sku} (an in-app product, not yet acknowledged); later
     * purchase queries return it as PURCHASED.
     */
    public static void grantPurchaseForTest(String sku) {
        synchronized (GRANTS) {
            grants().put(sku, new Purchase(sku, UUID.randomUUID().toString(), false));
        }
    }

    /**
     * Connects; {@code listener} is told OK.
     */
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    /**
     * Lists the granted purchases of the asked type (none unless a test granted one).
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        if (ProductType.INAPP.equals(params.productType)) {
            synchronized (GRANTS) {
                purchases.addAll(grants().values());
            }
        }
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    /**
     * Describes every product asked for.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku, params.type));
        }
        main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /**
     * Opens the (absent) purchase screen: returns OK, then tells the purchases listener
     * USER_CANCELED, or ITEM_ALREADY_OWNED when a test granted the product.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.skuDetails == null ? null : params.skuDetails.getSku();
        boolean owned;
        synchronized (GRANTS) {
            owned = sku != null && grants().containsKey(sku);
        }
        BillingResult outcome = result(owned
                ? BillingResponseCode.ITEM_ALREADY_OWNED : BillingResponseCode.USER_CANCELED);
        main.post(() -> listener.onPurchasesUpdated(outcome, null));
        return result(BillingResponseCode.OK);
    }

    /**
     * Marks a granted purchase acknowledged.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (GRANTS) {
            for (Map.Entry<String, Purchase> e : grants().entrySet()) {
                if (e.getValue().getPurchaseToken().equals(params.purchaseToken)) {
                    e.setValue(new Purchase(e.getKey(), params.purchaseToken, true));
                    code = BillingResponseCode.OK;
                }
            }
        }
        final int responseCode = code;
        main.post(() -> listener.onAcknowledgePurchaseResponse(result(responseCode)));
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, code == BillingResponseCode.OK ? "" : "Billing stand-in");
    }

    private static Map<String, Purchase> grants() {
        Object app = NO_APP;
        try {
            Object current = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (current != null) {
                app = current;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // no running application: one shared set
        }
        return GRANTS.computeIfAbsent(app, k -> new LinkedHashMap<>());
    }

    /**
     * Builds a {@link BillingClient}.
     */
    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    /**
     * Response codes.
     */
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /**
     * Product types.
     */
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /**
     * Product types of the older product query.
     */
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }
}
