/*
 * Stand-in for com.google.firebase:firebase-database (ChildEventListener), which no registry here
 * serves: told on the main thread when a child of the location it was added to is added, changed,
 * moved or removed in the in-memory tree of FirebaseDatabase.
 */
package com.google.firebase.database;

public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
