package com.obvalor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1.2.3 reads Build.VERSION through the system class loader, where Android's classes are
 * not instrumented and fail to initialise on the JVM (RxJava issue 4697, mended in 1.2.4), so every
 * RxJava operator, the search fields' debounce among them, would throw. It gets the loader of the
 * app's classes instead, as on a device. Named in robolectric.properties.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowRxPlatformDependent {

    @Implementation
    protected static ClassLoader getSystemClassLoader() {
        return ShadowRxPlatformDependent.class.getClassLoader();
    }
}
