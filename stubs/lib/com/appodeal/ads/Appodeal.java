// Stand-in for the Appodeal advert SDK (com.appodeal.ads.Appodeal): starts nothing and shows nothing.
package com.appodeal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appodeal.ads.initializing.ApdInitializationCallback;

/**
 * Advert SDK that never shows an advert.
 */
public final class Appodeal {

    private static final String TAG = "Appodeal";

    private Appodeal() {
    }

    /**
     * Reports a finished start-up (no errors) on the main looper; nothing is loaded.
     */
    public static void initialize(Context context, String appKey, int adTypes,
            ApdInitializationCallback callback) {
        Log.i(TAG, "initialize(types=" + adTypes + "): stand-in, no adverts");
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInitializationFinished(null));
        }
    }

    /**
     * Does nothing: there is no advert cache.
     */
    public static void setAutoCache(int adTypes, boolean autoCache) {
    }
}
