/*
 * Stand-in for com.dorberel.kit.sdk.creative.exceptions.SnapMediaSizeException of the Snap creative
 * kit, whose library no registry serves. A media file that is empty, missing or too large to send.
 */
package com.dorberel.kit.sdk.creative.exceptions;

public class SnapMediaSizeException extends Exception {

    public SnapMediaSizeException(String message) {
        super(message);
    }
}
