// Stand-in for Play Billing's purchase query parameters (com.android.billingclient.api.QueryPurchasesParams).
package com.android.billingclient.api;

/**
 * Which kind of purchases to list.
 */
public final class QueryPurchasesParams {

    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds {@link QueryPurchasesParams}.
     */
    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }
}
