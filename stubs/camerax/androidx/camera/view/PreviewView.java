/*
 * Stand-in for androidx.camera.view.PreviewView of CameraX camera-view (the served 1.5.3 needs
 * compileSdk 35 and uses android:lStar). The view a Preview shows the camera picture in. The
 * stand-in's camera streams no frames, so once a bound Preview asks for a surface the view shows
 * an empty (black) picture.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {

    private final Preview.SurfaceProvider surfaceProvider = request -> post(() -> setBackgroundColor(Color.BLACK));

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
