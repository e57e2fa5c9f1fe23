// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth): local sign-in, no server.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs a user in locally from a Google ID token; the user's uid is derived from the token, so
 * the same token always gives the same user. The signed-in uid is kept in the app's
 * SharedPreferences, as the real one keeps its user across restarts.
 */
public final class FirebaseAuth {

    private static final String PREFS = "firebase_auth_standin";
    private static final String KEY_UID = "uid";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * The signed-in user, or null.
     */
    public FirebaseUser getCurrentUser() {
        String uid = prefs().getString(KEY_UID, null);
        return uid == null ? null : new FirebaseUser(uid);
    }

    /**
     * Signs in with a Google credential that carries an ID token; fails otherwise.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (!(credential instanceof GoogleAuthProvider.GoogleAuthCredential)
                || ((GoogleAuthProvider.GoogleAuthCredential) credential).idToken == null
                || ((GoogleAuthProvider.GoogleAuthCredential) credential).idToken.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("No ID token in credential"));
        }
        String uid = uidForToken(((GoogleAuthProvider.GoogleAuthCredential) credential).idToken);
        prefs().edit().putString(KEY_UID, uid).apply();
        return Tasks.forResult(new AuthResult(new FirebaseUser(uid)));
    }

    /**
     * Signs the current user out.
     */
    public void signOut() {
        prefs().edit().remove(KEY_UID).apply();
    }

    private static SharedPreferences prefs() {
        return FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** 28 characters derived from the token's SHA-256. */
    private static String uidForToken(String token) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest(token.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.substring(0, 28);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
