// Stand-in for Firebase Auth's signed-in user (com.google.firebase.auth.FirebaseUser).
package com.google.firebase.auth;

/**
 * The signed-in user.
 */
public final class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    /**
     * The user's stable id.
     */
    public String getUid() {
        return uid;
    }
}
