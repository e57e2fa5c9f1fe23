// Stand-in for Google Play services' one-tap sign-in entry point (com.google.android.gms.auth.api.identity.Identity).
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

/**
 * Entry point of the sign-in stand-in: hands out a {@link SignInClient}.
 */
public final class Identity {

    private Identity() {
    }

    /**
     * Returns a sign-in client bound to {@code activity}.
     */
    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient(activity);
    }
}
