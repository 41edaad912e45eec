/*
 * Stand-in for com.google.firebase:firebase-database (DatabaseError), which no registry here
 * serves: why a listener was cancelled. The in-memory database never cancels a listener.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
