// Stand-in for Firebase Realtime Database (com.google.firebase.database.FirebaseDatabase): the tree lives in a JSON file on this device.
package com.google.firebase.database;

import java.util.Collections;

/**
 * Entry point of the database stand-in. The whole tree is kept in
 * {@code <files dir>/firebase_database_standin.json} of the running application.
 */
public final class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * The root location.
     */
    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.<String>emptyList());
    }

    /**
     * The location at {@code path} ("a/b/c") below the root.
     */
    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
