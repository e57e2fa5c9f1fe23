// Stand-in for Firebase Auth's credential (com.google.firebase.auth.AuthCredential).
package com.google.firebase.auth;

/**
 * A credential handed to {@link FirebaseAuth#signInWithCredential}.
 */
public abstract class AuthCredential {

    AuthCredential() {
    }

    /**
     * The provider id, e.g. "google.com".
     */
    public abstract String getProvider();
}
