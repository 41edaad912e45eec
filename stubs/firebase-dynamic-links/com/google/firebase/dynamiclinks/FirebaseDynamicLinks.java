/*
 * Stand-in for com.google.firebase:firebase-dynamic-links (FirebaseDynamicLinks), a link service
 * that can't be reached here: the entry point that starts a link. Its short links are made by the
 * stand-in backend (the "obvalor.backend" setting), which also resolves them.
 */
package com.google.firebase.dynamiclinks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
