/*
 * Stand-in for com.dorberel.kit.sdk.core.metrics.c_2 of the Snap creative kit, whose library no
 * registry serves. A queued metric entry as metrics/b/a.java stores it: the payload (c(), a proto
 * message or its Base64 text) and how many times sending it has been tried (b()), which a.java
 * copies unchanged. Gson writes the two fields to JSON and reads them back.
 */
package com.dorberel.kit.sdk.core.metrics;

public final class c_2<T> {

    private final T payload;
    private final int sendAttempts;

    public c_2(T payload, int sendAttempts) {
        this.payload = payload;
        this.sendAttempts = sendAttempts;
    }

    /** How many times sending this entry has been tried. */
    public int b() {
        return sendAttempts;
    }

    /** The payload. */
    public T c() {
        return payload;
    }
}
