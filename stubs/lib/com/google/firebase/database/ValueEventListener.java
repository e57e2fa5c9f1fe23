// Stand-in for Firebase Realtime Database's value listener (com.google.firebase.database.ValueEventListener).
package com.google.firebase.database;

/**
 * Receives the value at a location, or the reason it could not be read.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
