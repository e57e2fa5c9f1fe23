// Stand-in for Play Billing's acknowledge listener (com.android.billingclient.api.AcknowledgePurchaseResponseListener).
package com.android.billingclient.api;

/**
 * Told when a purchase has been acknowledged.
 */
public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
