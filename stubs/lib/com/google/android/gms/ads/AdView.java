// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView): an empty FrameLayout that never shows an advert.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * A banner slot that stays empty.
 */
public final class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Does nothing: no advert is ever filled.
     */
    public void loadAd(AdRequest request) {
        Log.i("AdView", "loadAd(" + adUnitId + "): no fill");
    }
}
