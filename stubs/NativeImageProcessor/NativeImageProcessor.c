/*
 * Stand-in for libNativeImageProcessor.so, the native part of a photo-filter library that
 * AppController loads in a static block (System.loadLibrary("NativeImageProcessor")).
 * No Java code of the app calls into it, so the library only has to load: this file builds it
 * for the JVM that runs the app under Robolectric.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
