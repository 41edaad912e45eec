/*
 * Stand-in for com.dorberel.kit.sdk.creative.media.SnapPhotoFile of the Snap creative kit, whose
 * library no registry serves. A photo file checked by SnapMediaFactory.
 */
package com.dorberel.kit.sdk.creative.media;

import java.io.File;

public final class SnapPhotoFile {

    private final File file;

    SnapPhotoFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
