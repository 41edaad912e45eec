/*
 * Stand-in for com.google.firebase:firebase-database (FirebaseDatabase), which no registry here
 * serves. The database is an in-memory tree held in this process: references write into it with
 * setValue, and child listeners hear about the changes under their location on the main thread.
 * The stand-in backend running in the same process writes the values the app reads (for example
 * driver positions under YTW_Restaurant/<restaurant id>/online_drivers) through
 * getReference(path).setValue(value).
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Unlike Firebase, getInstance needs no initialized FirebaseApp and no network. The tree lives
 * only as long as the process and nothing is persisted.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /**
     * Children are kept in the database's key order: keys that are 32-bit integers first, by
     * value, then the other keys in string order.
     */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asInt(a);
            Integer ib = asInt(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }

        private Integer asInt(String key) {
            try {
                return Integer.valueOf(key);
            } catch (NumberFormatException e) {
                return null;
            }
        }
    };

    static final Gson GSON = new Gson();

    /** The whole tree; an empty root means an empty database. */
    private final TreeMap<String, Object> root = new TreeMap<>(KEY_ORDER);
    private final List<ChildRegistration> childRegistrations = new ArrayList<>();
    private Handler mainHandler;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** Writes value at path (null removes it) and tells the child listeners what changed. */
    void write(List<String> path, Object value) {
        Object node = toNode(value);
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            List<ChildRegistration> affected = new ArrayList<>();
            List<Map<String, Object>> before = new ArrayList<>();
            for (ChildRegistration registration : childRegistrations) {
                if (startsWith(path, registration.path) || startsWith(registration.path, path)) {
                    affected.add(registration);
                    before.add(childrenAt(registration.path));
                }
            }
            if (path.isEmpty()) {
                root.clear();
                if (node instanceof Map) {
                    root.putAll(asNode(node));
                }
            } else if (node == null) {
                remove(root, path, 0);
            } else {
                TreeMap<String, Object> parent = root;
                for (String key : path.subList(0, path.size() - 1)) {
                    Object child = parent.get(key);
                    if (!(child instanceof TreeMap)) {
                        child = new TreeMap<String, Object>(KEY_ORDER);
                        parent.put(key, child);
                    }
                    parent = asNode(child);
                }
                parent.put(path.get(path.size() - 1), node);
            }
            for (int i = 0; i < affected.size(); i++) {
                events.addAll(childEvents(affected.get(i).listener, before.get(i), childrenAt(affected.get(i).path)));
            }
        }
        for (Runnable event : events) {
            post(event);
        }
    }

    /** Adds a child listener at path; the children already there are reported as added. */
    void addChildListener(List<String> path, ChildEventListener listener) {
        List<Runnable> events;
        synchronized (this) {
            childRegistrations.add(new ChildRegistration(path, listener));
            events = childEvents(listener, Collections.<String, Object>emptyMap(), childrenAt(path));
        }
        for (Runnable event : events) {
            post(event);
        }
    }

    /** Stops telling listener about the children at path. */
    synchronized void removeChildListener(List<String> path, ChildEventListener listener) {
        for (Iterator<ChildRegistration> it = childRegistrations.iterator(); it.hasNext(); ) {
            ChildRegistration registration = it.next();
            if (registration.listener == listener && registration.path.equals(path)) {
                it.remove();
            }
        }
    }

    private void post(Runnable event) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(event);
    }

    /** Removed children first, then added and changed ones in key order, as snapshots taken now. */
    private static List<Runnable> childEvents(final ChildEventListener listener, Map<String, Object> before, Map<String, Object> after) {
        List<Runnable> events = new ArrayList<>();
        for (Map.Entry<String, Object> entry : before.entrySet()) {
            if (!after.containsKey(entry.getKey())) {
                final DataSnapshot removed = new DataSnapshot(entry.getKey(), entry.getValue());
                events.add(new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildRemoved(removed);
                    }
                });
            }
        }
        String previousKey = null;
        for (Map.Entry<String, Object> entry : after.entrySet()) {
            final DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
            final String previous = previousKey;
            if (!before.containsKey(entry.getKey())) {
                events.add(new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildAdded(snapshot, previous);
                    }
                });
            } else if (!before.get(entry.getKey()).equals(entry.getValue())) {
                events.add(new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildChanged(snapshot, previous);
                    }
                });
            }
            previousKey = entry.getKey();
        }
        return events;
    }

    /** A deep copy of the children at path (empty when the path holds a leaf or nothing). */
    private Map<String, Object> childrenAt(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof TreeMap)) {
                return Collections.emptyMap();
            }
            node = asNode(node).get(key);
        }
        if (!(node instanceof TreeMap)) {
            return Collections.emptyMap();
        }
        return asNode(copy(node));
    }

    /** Removes path below node, and drops the parents it leaves empty. */
    private static void remove(TreeMap<String, Object> node, List<String> path, int index) {
        String key = path.get(index);
        if (index == path.size() - 1) {
            node.remove(key);
            return;
        }
        Object child = node.get(key);
        if (child instanceof TreeMap) {
            TreeMap<String, Object> childNode = asNode(child);
            remove(childNode, path, index + 1);
            if (childNode.isEmpty()) {
                node.remove(key);
            }
        }
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    @SuppressWarnings("unchecked")
    static TreeMap<String, Object> asNode(Object node) {
        return (TreeMap<String, Object>) node;
    }

    static Object copy(Object node) {
        if (node instanceof TreeMap) {
            TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, Object> entry : asNode(node).entrySet()) {
                copy.put(entry.getKey(), copy(entry.getValue()));
            }
            return copy;
        }
        return node;
    }

    /**
     * Turns a written value into the tree's form: maps become nodes, lists and arrays nodes keyed
     * "0", "1", ..., whole numbers Long, other numbers Double, any other object is converted by
     * Gson (so its @SerializedName keys are used). Null and empty values become null.
     */
    static Object toNode(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Number) {
            return number((Number) value);
        }
        if (value instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toNode(entry.getValue());
                if (child != null) {
                    // Any key type is turned into a string with String.valueOf and stored as is.
                    // Firebase rejects maps with non-string keys, and keys holding characters such
                    // as '.', '#', '$', '[' or ']'.
                    node.put(String.valueOf(entry.getKey()), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof Iterable) {
            List<Object> items = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                items.add(item);
            }
            return listNode(items);
        }
        // Java arrays are stored here as list nodes, whereas Firebase's class mapper rejects
        // arrays with a DatabaseException and asks for Lists instead.
        if (value.getClass().isArray()) {
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                items.add(Array.get(value, i));
            }
            return listNode(items);
        }
        if (value instanceof JsonElement) {
            return fromJson((JsonElement) value);
        }
        // Other objects go through Gson, so their fields and @SerializedName names are used.
        // Firebase maps objects through public getters and fields with @PropertyName, and does not
        // read Gson annotations.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object listNode(List<Object> items) {
        TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
        for (int i = 0; i < items.size(); i++) {
            Object child = toNode(items.get(i));
            if (child != null) {
                node.put(String.valueOf(i), child);
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                Object child = fromJson(entry.getValue());
                if (child != null) {
                    node.put(entry.getKey(), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (element.isJsonArray()) {
            List<Object> items = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                items.add(item);
            }
            return listNode(items);
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            return number(primitive.getAsNumber());
        }
        return primitive.getAsString();
    }

    private static Object number(Number number) {
        if (number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte) {
            return number.longValue();
        }
        double d = number.doubleValue();
        if (!Double.isInfinite(d) && !Double.isNaN(d) && d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15) {
            return (long) d;
        }
        return d;
    }

    private static final class ChildRegistration {
        final List<String> path;
        final ChildEventListener listener;

        ChildRegistration(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
