/*
 * Stand-in for com.dorberel.kit.sdk.creative.media.SnapMediaFactory of the Snap creative kit, whose
 * library no registry serves. Turns files into media that can be sent, refusing empty, missing or
 * too large ones.
 */
package com.dorberel.kit.sdk.creative.media;

import com.dorberel.kit.sdk.creative.exceptions.SnapMediaSizeException;

import java.io.File;

public final class SnapMediaFactory {

    /** The largest photo the stand-in hands over. */
    static final long MAX_PHOTO_BYTES = 15L * 1024 * 1024;

    public SnapMediaFactory() {
    }

    public SnapPhotoFile getSnapPhotoFromFile(File file) throws SnapMediaSizeException {
        long size = file.length();
        if (size <= 0) {
            throw new SnapMediaSizeException("Photo file " + file + " is empty or missing");
        }
        if (size > MAX_PHOTO_BYTES) {
            throw new SnapMediaSizeException("Photo is " + size + " bytes, larger than " + MAX_PHOTO_BYTES);
        }
        return new SnapPhotoFile(file);
    }
}
