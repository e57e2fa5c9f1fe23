// Stand-in for Firebase Realtime Database's location (com.google.firebase.database.DatabaseReference).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One location in the tree. Writes go to the file at once; listeners are called on the main
 * looper.
 */
public final class DatabaseReference {

    private static final int ERROR_READ_FAILED = -1;

    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = Collections.unmodifiableList(path);
    }

    /**
     * The location at {@code pathString} ("a/b") below this one.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (segment.matches(".*[.#$\\[\\]].*")) {
                throw new DatabaseException("Invalid path: " + pathString);
            }
            childPath.add(segment);
        }
        return new DatabaseReference(childPath);
    }

    /**
     * The last path segment (null for the root).
     */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * Replaces the data here with {@code value}: beans become maps of their fields, lists stay
     * lists; null removes it.
     */
    public Task<Void> setValue(Object value) {
        JsonElement tree = value == null ? null : new Gson().toJsonTree(value);
        try {
            JsonTree.write(path, tree);
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(new DatabaseException("Write failed", e));
        }
    }

    /**
     * Removes the data here.
     */
    public Task<Void> removeValue() {
        return setValue(null);
    }

    /**
     * Reads the data here once and hands it to {@code listener} on the main looper.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            final DataSnapshot snapshot = new DataSnapshot(getKey(), JsonTree.read(path));
            main.post(() -> listener.onDataChange(snapshot));
        } catch (IOException | RuntimeException e) {
            final DatabaseError error = new DatabaseError(ERROR_READ_FAILED, String.valueOf(e));
            main.post(() -> listener.onCancelled(error));
        }
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
