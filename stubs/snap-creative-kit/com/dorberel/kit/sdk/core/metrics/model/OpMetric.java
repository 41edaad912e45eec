/*
 * Stand-in for com.dorberel.kit.sdk.core.metrics.model.OpMetric of the Snap creative kit, whose
 * library no registry serves. One usage metric: a named count increment or timer value, stamped
 * with the time it was made.
 */
package com.dorberel.kit.sdk.core.metrics.model;

public final class OpMetric {

    public enum Type {
        COUNT,
        TIMER
    }

    private final String name;
    private final Type type;
    private final long value;
    private final long timestampMillis;

    public OpMetric(String name, Type type, long value, long timestampMillis) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.timestampMillis = timestampMillis;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public long getValue() {
        return value;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }

    @Override
    public String toString() {
        return type + " " + name + "=" + value + " @" + timestampMillis;
    }
}
