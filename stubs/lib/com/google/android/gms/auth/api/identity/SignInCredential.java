// Stand-in for Google Play services' one-tap sign-in credential (com.google.android.gms.auth.api.identity.SignInCredential).
package com.google.android.gms.auth.api.identity;

/**
 * The account chosen on the one-tap screen.
 */
public final class SignInCredential {

    private final String id;
    private final String displayName;
    private final String googleIdToken;

    SignInCredential(String id, String displayName, String googleIdToken) {
        this.id = id;
        this.displayName = displayName;
        this.googleIdToken = googleIdToken;
    }

    /**
     * The account identifier (an e-mail address).
     */
    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * The Google ID token, or null.
     */
    public String getGoogleIdToken() {
        return googleIdToken;
    }
}
