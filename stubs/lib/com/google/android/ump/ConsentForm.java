// Stand-in for the User Messaging Platform's consent form (com.google.android.ump.ConsentForm); no form is ever shown.
package com.google.android.ump;

/**
 * A consent form; this stand-in has none to show.
 */
public interface ConsentForm {

    /**
     * Told when the form is gone; {@code formError} is null when all went well.
     */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
