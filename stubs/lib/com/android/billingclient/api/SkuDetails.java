// Stand-in for Play Billing's product details (com.android.billingclient.api.SkuDetails).
package com.android.billingclient.api;

/**
 * A product on sale.
 */
public final class SkuDetails {

    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }
}
