/*
 * Stand-in for com.google.firebase:firebase-dynamic-links (ShortDynamicLink): the short link the
 * stand-in backend made, and its preview page.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {

    Uri getShortLink();

    Uri getPreviewLink();
}
