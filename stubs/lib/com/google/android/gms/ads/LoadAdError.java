// Stand-in for Google Mobile Ads' load error (com.google.android.gms.ads.LoadAdError).
package com.google.android.gms.ads;

/**
 * Why an advert could not be loaded; this stand-in always reports "no fill".
 */
public final class LoadAdError extends AdError {

    /** Error code for "no advert to show". */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

