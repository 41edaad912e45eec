/*
 * Watches a Firebase Realtime Database location and forwards Driver nodes whose direct child
 * values match matchValue to a FirebaseDriverListener. Added, changed and removed events each scan
 * the node's children and compare each value's text with matchValue, ignoring case. At the first
 * match, the whole node is mapped to Driver and the matching listener method is called. Moves and
 * cancellations are ignored.
 */
package com.obvalor.Helper;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.obvalor.CallbackListener.FirebaseDriverListener;
import com.obvalor.Response.Driver;

public class FirebaseEventListenerHelper implements ChildEventListener {

    FirebaseDriverListener listener;
    String matchValue = "";
    public FirebaseEventListenerHelper(FirebaseDriverListener listener, String matchValue) {
        this.listener=listener;
        this.matchValue=matchValue;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot dataSnapShot, @Nullable String s) {

        for (DataSnapshot dd : dataSnapShot.getChildren()) {

            // The callback fires once per node, at the first matching child.
            if (matchValue.equalsIgnoreCase(dd.getValue().toString())) {
                // The whole node is mapped to Driver, not just the child that matched.
                Driver data = dataSnapShot.getValue(Driver.class);
                listener.onDriverAdded(data);
                Log.e("FirebaseHelper ", " Matched ");
                break;
            }

        }

    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

        for (DataSnapshot dd : dataSnapshot.getChildren()) {
            if (matchValue.equalsIgnoreCase(dd.getValue().toString())) {
                Driver data = dataSnapshot.getValue(Driver.class);
                listener.onDriverUpdated(data);
                Log.e("FirebaseHelper ", " Matched ");
                break;
            }

        }
        // Logged for every change, whether or not it matched.
        Log.e("FirebaseHelper ", "onChildChanged " + dataSnapshot);
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot dataSnapShot) {
        for (DataSnapshot dd : dataSnapShot.getChildren()) {
            if (matchValue.equalsIgnoreCase(dd.getValue().toString())) {
                Driver data = dataSnapShot.getValue(Driver.class);
                listener.onDriverRemoved(data);
                Log.e("FirebaseHelper ", " Matched ");
                break;
            }

        }
    }

    /**
     * Reordering is not forwarded; only adds, changes and removals reach the listener.
     */
    @Override
    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {

    }


}
