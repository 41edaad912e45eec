package com.obvalor.instagrampicker.gallery;

import java.util.List;

/**
 * Told which gallery pictures were picked, as content Uri strings.
 */
public interface GalleySelectedListener {
    void onMultiSelect(List<String> uris);

    void onSingleSelect(String uri);
}
