// Stand-in for Firebase Realtime Database's snapshot (com.google.firebase.database.DataSnapshot).
package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The data at one location when it was read. {@link #getValue()} gives it as the real database
 * does: maps ({@code Map<String, Object>}), lists, String, Boolean, Long or Double, or null.
 */
public final class DataSnapshot {

    private final String key;
    private final JsonElement data;

    DataSnapshot(String key, JsonElement data) {
        this.key = key;
        this.data = data;
    }

    /**
     * The last path segment of this location (null for the root).
     */
    public String getKey() {
        return key;
    }

    /**
     * True when the location holds data.
     */
    public boolean exists() {
        return data != null && !data.isJsonNull();
    }

    /**
     * The data as maps, lists and plain values, or null when there is none.
     */
    public Object getValue() {
        return JsonTree.toValue(data);
    }

    /**
     * One snapshot per direct child (list elements have their index as key).
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (data instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) data).entrySet()) {
                children.add(new DataSnapshot(e.getKey(), e.getValue()));
            }
        } else if (data instanceof JsonArray) {
            JsonArray array = (JsonArray) data;
            for (int i = 0; i < array.size(); i++) {
                if (!array.get(i).isJsonNull()) {
                    children.add(new DataSnapshot(String.valueOf(i), array.get(i)));
                }
            }
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + getValue() + " }";
    }
}
