// Stand-in for the Speedchecker network-measurement SDK (com.speedchecker.android.sdk.SpeedcheckerSDK): does nothing.
package com.speedchecker.android.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Network-measurement SDK that measures nothing.
 */
public final class SpeedcheckerSDK {

    private SpeedcheckerSDK() {
    }

    /**
     * Logs the call; nothing runs.
     */
    public static void init(Context context) {
        Log.i("SpeedcheckerSDK", "init: stand-in, nothing measured");
    }
}
