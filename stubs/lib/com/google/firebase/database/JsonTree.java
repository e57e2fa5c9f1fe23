// Part of the Firebase Realtime Database stand-in: the tree kept as a JSON file (no counterpart in the real library).
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the database file, and turns stored JSON into the values the real database
 * hands out.
 */
final class JsonTree {

    private static final String FILE_NAME = "firebase_database_standin.json";
    private static final Object LOCK = new Object();

    private JsonTree() {
    }

    /** The data at {@code path}, or null. */
    static JsonElement read(List<String> path) throws IOException {
        synchronized (LOCK) {
            JsonElement node = load();
            for (String segment : path) {
                node = childOf(node, segment);
                if (node == null) {
                    return null;
                }
            }
            return node == null ? null : node.deepCopy();
        }
    }

    /** Puts {@code value} at {@code path}; null or empty removes the data there. */
    static void write(List<String> path, JsonElement value) throws IOException {
        synchronized (LOCK) {
            boolean remove = isEmpty(value);
            if (path.isEmpty()) {
                // A plain value or a list written at the root is not stored here; the file is left
                // holding an empty object. The real database can keep a plain value, or a list as
                // index-keyed children, at its root.
                save(remove || !value.isJsonObject() ? new JsonObject() : value.getAsJsonObject());
                return;
            }
            JsonObject root = load();
            List<JsonObject> parents = new ArrayList<>();
            JsonObject node = root;
            for (int i = 0; i < path.size() - 1; i++) {
                parents.add(node);
                JsonElement child = node.get(path.get(i));
                JsonObject next = asObject(child);
                if (next == null) {
                    if (remove) {
                        return;
                    }
                    next = new JsonObject();
                }
                node.add(path.get(i), next);
                node = next;
            }
            String last = path.get(path.size() - 1);
            if (remove) {
                node.remove(last);
                // Empty parents vanish, as the real database keeps no empty nodes.
                for (int i = parents.size() - 1; i >= 0 && node.size() == 0; i--) {
                    parents.get(i).remove(path.get(i));
                    node = parents.get(i);
                }
            } else {
                node.add(last, value);
            }
            save(root);
        }
    }

    /** The stored JSON as maps, lists, String, Boolean, Long or Double. */
    static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive p = element.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            }
            if (p.isNumber()) {
                return toNumber(p.getAsString());
            }
            return p.getAsString();
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : element.getAsJsonArray()) {
                list.add(toValue(e));
            }
            return list;
        }
        JsonObject object = element.getAsJsonObject();
        List<Object> asList = denseList(object);
        if (asList != null) {
            return asList;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            map.put(e.getKey(), toValue(e.getValue()));
        }
        return map;
    }

    /** A map keyed 0..n with few gaps reads back as a list, as in the real database. */
    private static List<Object> denseList(JsonObject object) {
        if (object.size() == 0) {
            return null;
        }
        int max = -1;
        for (String key : object.keySet()) {
            if (!key.matches("0|[1-9][0-9]{0,8}")) {
                return null;
            }
            max = Math.max(max, Integer.parseInt(key));
        }
        if (max >= 2 * object.size()) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i <= max; i++) {
            list.add(toValue(object.get(String.valueOf(i))));
        }
        return list;
    }

    private static Object toNumber(String text) {
        try {
            if (!text.contains(".") && !text.contains("e") && !text.contains("E")) {
                return Long.parseLong(text);
            }
        } catch (NumberFormatException ignored) {
            // too large for a long
        }
        double d = Double.parseDouble(text);
        if (d == Math.rint(d) && Math.abs(d) < 9.0E18) {
            return (long) d;
        }
        return d;
    }

    private static JsonElement childOf(JsonElement node, String key) {
        if (node instanceof JsonObject) {
            return ((JsonObject) node).get(key);
        }
        if (node instanceof JsonArray && key.matches("[0-9]{1,9}")) {
            JsonArray array = (JsonArray) node;
            int index = Integer.parseInt(key);
            return index < array.size() ? array.get(index) : null;
        }
        return null;
    }

    /** An object for writing below {@code element}: lists become index-keyed objects. */
    private static JsonObject asObject(JsonElement element) {
        if (element instanceof JsonObject) {
            return (JsonObject) element;
        }
        if (element instanceof JsonArray) {
            JsonObject object = new JsonObject();
            JsonArray array = (JsonArray) element;
            for (int i = 0; i < array.size(); i++) {
                if (!array.get(i).isJsonNull()) {
                    object.add(String.valueOf(i), array.get(i));
                }
            }
            return object;
        }
        return null;
    }

    private static boolean isEmpty(JsonElement value) {
        return value == null || value.isJsonNull()
                || (value.isJsonObject() && value.getAsJsonObject().size() == 0)
                || (value.isJsonArray() && value.getAsJsonArray().size() == 0);
    }

    private static File file() {
        return new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), FILE_NAME);
    }

    private static JsonObject load() throws IOException {
        File file = file();
        if (!file.exists()) {
            return new JsonObject();
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JsonElement root = text.trim().isEmpty() ? null : JsonParser.parseString(text);
        return root != null && root.isJsonObject() ? root.getAsJsonObject() : new JsonObject();
    }

    private static void save(JsonObject root) throws IOException {
        File file = file();
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        File tmp = new File(parent, FILE_NAME + ".tmp");
        Files.write(tmp.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
