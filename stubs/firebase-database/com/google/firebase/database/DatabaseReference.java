/*
 * Stand-in for com.google.firebase:firebase-database (DatabaseReference), which no registry here
 * serves: a location in the in-memory tree of FirebaseDatabase. setValue writes there (null
 * removes the value); child listeners added here hear about the children of this location until
 * they are removed.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    /** The location at pathString below this one; pathString may hold several "/"-separated keys. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /**
     * Replaces the value at this location: a map or an object (converted with Gson) becomes a node
     * of children, null removes the location.
     */
    public void setValue(Object value) {
        database.write(path, value);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addChildListener(path, listener);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeChildListener(path, listener);
    }

    @Override
    public String toString() {
        StringBuilder url = new StringBuilder();
        for (String key : path) {
            url.append('/').append(key);
        }
        return url.length() == 0 ? "/" : url.toString();
    }
}
