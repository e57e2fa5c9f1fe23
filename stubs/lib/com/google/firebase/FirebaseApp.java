// Stand-in for Firebase's app object (com.google.firebase.FirebaseApp): only hands the other stand-ins a Context.
package com.google.firebase;

import android.content.Context;

/**
 * Gives the Firebase stand-ins the application context. The running application is used when
 * it can be found; otherwise the context given to {@link #initializeApp}.
 */
public final class FirebaseApp {

    private static final FirebaseApp INSTANCE = new FirebaseApp();
    private static Context givenContext;

    private FirebaseApp() {
    }

    /**
     * Remembers {@code context}'s application context for use when the running application
     * can't be found.
     */
    public static FirebaseApp initializeApp(Context context) {
        givenContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        return INSTANCE;
    }

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    /**
     * The running application, else the context given to {@link #initializeApp}.
     *
     * @throws IllegalStateException when neither is known
     */
    public Context getApplicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // fall back to the given context
        }
        if (givenContext == null) {
            throw new IllegalStateException("No application context: call FirebaseApp.initializeApp");
        }
        return givenContext;
    }
}
