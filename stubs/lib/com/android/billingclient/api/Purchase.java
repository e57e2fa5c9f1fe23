// Stand-in for Play Billing's purchase (com.android.billingclient.api.Purchase).
package com.android.billingclient.api;

/**
 * A product the user owns. Only {@link BillingClient#grantPurchaseForTest} makes one.
 */
public final class Purchase {

    private final String sku;
    private final String purchaseToken;
    private final boolean acknowledged;

    Purchase(String sku, String purchaseToken, boolean acknowledged) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    /** One of {@link PurchaseState}. */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase{sku=" + sku + ", acknowledged=" + acknowledged + "}";
    }

    /**
     * States of a purchase.
     */
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
