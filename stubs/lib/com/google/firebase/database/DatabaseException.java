// Stand-in for Firebase Realtime Database's exception (com.google.firebase.database.DatabaseException).
package com.google.firebase.database;

/**
 * A failed database operation.
 */
public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
