/*
 * Stand-in for com.google.firebase:firebase-database (DataSnapshot), which no registry here
 * serves: an unchanging copy of one location of the in-memory tree of FirebaseDatabase, taken when
 * the event was raised. getValue(Class) maps the value onto the class with Gson.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    /** A leaf (String, Long, Double, Boolean), a node (a TreeMap of children) or null. */
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The direct children, in key order; none when the value is a leaf or absent. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> entry : FirebaseDatabase.asNode(value).entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    /** The value as String, Long, Double or Boolean, or as a Map of the children for a node. */
    public Object getValue() {
        return plain(value);
    }

    /** The value mapped onto valueType by Gson, or null when there is no value here. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(plain(value)), valueType);
    }

    private static Object plain(Object node) {
        if (node instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : FirebaseDatabase.asNode(node).entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        return node;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + plain(value) + " }";
    }
}
