/*
 * Stand-in for androidx.camera.lifecycle.ProcessCameraProvider of CameraX camera-lifecycle (the
 * served 1.5.3 needs compileSdk 35). Binds use cases to the device camera whose lens faces the way
 * the selector asks (found through CameraManager) for as long as a lifecycle owner is not
 * destroyed. With no such camera, bindToLifecycle throws IllegalArgumentException, as CameraX does.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Binds use cases to a device camera whose lens facing matches, and getInstance hands back a
 * future that is already resolved. Unlike CameraX, a binding is active from bindToLifecycle until
 * the owner is destroyed; the camera is not started and stopped with the owner's started state.
 */
public final class ProcessCameraProvider {

    private static ProcessCameraProvider instance;

    private final CameraManager cameraManager;
    private final Set<UseCase> bound = new LinkedHashSet<>();

    private ProcessCameraProvider(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        checkMainThread();
        String cameraId = findCamera(cameraSelector);
        if (cameraId == null) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        Camera camera = new Camera(cameraId);
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return camera;
        }
        for (UseCase useCase : useCases) {
            Camera current = useCase.getCamera();
            if (current != null && !current.getCameraId().equals(cameraId)) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different camera.");
            }
        }
        for (UseCase useCase : useCases) {
            if (useCase.getCamera() == null) {
                useCase.bindToCamera(camera);
                bound.add(useCase);
            }
        }
        ArrayList<UseCase> mine = new ArrayList<>(Arrays.asList(useCases));
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbind(mine.toArray(new UseCase[0]));
            }
        });
        return camera;
    }

    public boolean hasCamera(CameraSelector cameraSelector) {
        return findCamera(cameraSelector) != null;
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public void unbind(UseCase... useCases) {
        checkMainThread();
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase)) {
                useCase.unbindFromCamera();
            }
        }
    }

    public void unbindAll() {
        unbind(bound.toArray(new UseCase[0]));
    }

    private String findCamera(CameraSelector cameraSelector) {
        if (cameraManager == null) {
            return null;
        }
        try {
            // Only the lens facing is compared, and the first matching id wins; CameraX also
            // applies any camera filters the selector holds.
            for (String id : cameraManager.getCameraIdList()) {
                Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == cameraSelector.getLensFacing()) {
                    return id;
                }
            }
        } catch (CameraAccessException e) {
            return null;
        }
        return null;
    }

    private static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
