// Stand-in for the User Messaging Platform's consent information (com.google.android.ump.ConsentInformation).
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Consent state. Updates always succeed and no consent is required.
 */
public final class ConsentInformation {

    ConsentInformation() {
    }

    /**
     * Reports success on the main looper.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    /**
     * True: no consent is needed before asking for adverts.
     */
    public boolean canRequestAds() {
        return true;
    }

    /**
     * Told that the consent information is up to date.
     */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /**
     * Told that the consent information could not be updated.
     */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
