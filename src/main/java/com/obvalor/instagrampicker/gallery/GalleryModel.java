package com.obvalor.instagrampicker.gallery;

/**
 * One picture of the device gallery: its content Uri as text, and whether it is the picked one.
 */
public class GalleryModel {
    String uri;
    boolean selected;

    public GalleryModel(String uri, boolean selected) {
        this.uri = uri;
        this.selected = selected;
    }
}
