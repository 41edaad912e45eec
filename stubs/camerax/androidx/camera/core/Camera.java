/*
 * Stand-in for androidx.camera.core.Camera of CameraX camera-core (the served 1.5.3 needs
 * compileSdk 35 and has no androidx.camera.core.VideoCapture). A device camera that use cases are
 * bound to, named by its camera2 id.
 */
package androidx.camera.core;

import androidx.annotation.RestrictTo;

public final class Camera {

    private final String cameraId;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public Camera(String cameraId) {
        this.cameraId = cameraId;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public String getCameraId() {
        return cameraId;
    }
}
