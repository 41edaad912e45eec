/*
 * Stand-in for androidx.camera.core.UseCase of CameraX camera-core (the served 1.5.3 needs
 * compileSdk 35 and has no androidx.camera.core.VideoCapture). Something done with a camera
 * (preview, photo, video); ProcessCameraProvider binds it to a Camera and unbinds it.
 */
package androidx.camera.core;

import androidx.annotation.RestrictTo;

public abstract class UseCase {

    private Camera camera;

    UseCase() {
    }

    /** The camera this use case is bound to, or null. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final Camera getCamera() {
        return camera;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final void bindToCamera(Camera camera) {
        this.camera = camera;
        onBound();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final void unbindFromCamera() {
        if (camera != null) {
            camera = null;
            onUnbound();
        }
    }

    void onBound() {
    }

    void onUnbound() {
    }
}
