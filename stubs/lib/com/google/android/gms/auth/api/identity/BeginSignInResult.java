// Stand-in for Google Play services' one-tap sign-in result (com.google.android.gms.auth.api.identity.BeginSignInResult).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

/**
 * Result of {@link SignInClient#beginSignIn}: the pending intent that opens the account chooser.
 */
public final class BeginSignInResult {

    private final PendingIntent pendingIntent;

    BeginSignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /**
     * The intent to start with {@code startIntentSenderForResult}.
     */
    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
