/*
 * Stand-in for com.dorberel.kit.sdk.creative.models.SnapPhotoContent of the Snap creative kit,
 * whose library no registry serves. A photo to send to Snapchat.
 */
package com.dorberel.kit.sdk.creative.models;

import com.dorberel.kit.sdk.creative.media.SnapPhotoFile;

public class SnapPhotoContent {

    private final SnapPhotoFile snapPhoto;

    public SnapPhotoContent(SnapPhotoFile snapPhoto) {
        this.snapPhoto = snapPhoto;
    }

    public SnapPhotoFile getSnapPhoto() {
        return snapPhoto;
    }
}
