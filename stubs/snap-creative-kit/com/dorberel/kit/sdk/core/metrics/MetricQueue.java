/*
 * Stand-in for com.dorberel.kit.sdk.core.metrics.MetricQueue of the Snap creative kit, whose
 * library no registry serves. Where the kit's usage metrics are pushed.
 */
package com.dorberel.kit.sdk.core.metrics;

public interface MetricQueue<T> {

    void push(T metric);
}
