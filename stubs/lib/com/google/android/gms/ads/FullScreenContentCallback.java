// Stand-in for Google Mobile Ads' full-screen callback (com.google.android.gms.ads.FullScreenContentCallback).
package com.google.android.gms.ads;

/**
 * Told what happens to a full-screen advert; every method does nothing by default.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
