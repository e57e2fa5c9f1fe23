// Stand-in for Firebase Auth's sign-in result (com.google.firebase.auth.AuthResult).
package com.google.firebase.auth;

/**
 * Result of a sign-in.
 */
public final class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
