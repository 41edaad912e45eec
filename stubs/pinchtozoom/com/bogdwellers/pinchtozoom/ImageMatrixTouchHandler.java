/*
 * Stand-in for com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler of pinchtozoom, which no
 * registry serves. A touch listener for an ImageView: pinching scales the image matrix about the
 * fingers (from the fitted size up to MAX_ZOOM times it), dragging pans a zoomed image within its
 * bounds. While the image is zoomed or being pinched, the parent (e.g. a pager) is asked not to
 * take the touches.
 */
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

public class ImageMatrixTouchHandler implements View.OnTouchListener {

    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector scaleDetector;
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private ImageView imageView;
    private Drawable fittedDrawable;
    private float fittedScale;
    private float lastX;
    private float lastY;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public ImageMatrixTouchHandler(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float target = Math.max(fittedScale, Math.min(fittedScale * MAX_ZOOM, current * detector.getScaleFactor()));
                float factor = target / current;
                // The image matrix works inside the padding.
                matrix.postScale(factor, factor, detector.getFocusX() - imageView.getPaddingLeft(),
                        detector.getFocusY() - imageView.getPaddingTop());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view instanceof ImageView) || ((ImageView) view).getDrawable() == null) {
            return false;
        }
        ImageView image = (ImageView) view;
        if (image != imageView || image.getDrawable() != fittedDrawable) {
            takeOver(image);
        }
        scaleDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // Keep dragging with a finger that is still down.
                int upIndex = event.getActionIndex();
                if (event.getPointerId(upIndex) == activePointerId) {
                    int newIndex = upIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                if (!scaleDetector.isInProgress() && isZoomed()) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    applyMatrix();
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                break;
        }

        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(isZoomed() || scaleDetector.isInProgress() || event.getPointerCount() > 1);
        }
        return true;
    }

    /**
     * Starts from the matrix the view draws with now (its own scale type), or, when a new image
     * came after an earlier take-over left the view in MATRIX mode, from the image fitted inside.
     */
    private void takeOver(ImageView image) {
        imageView = image;
        fittedDrawable = image.getDrawable();
        if (image.getScaleType() == ImageView.ScaleType.MATRIX) {
            RectF drawableRect = new RectF(0, 0, fittedDrawable.getIntrinsicWidth(), fittedDrawable.getIntrinsicHeight());
            RectF viewRect = new RectF(0, 0, image.getWidth() - image.getPaddingLeft() - image.getPaddingRight(),
                    image.getHeight() - image.getPaddingTop() - image.getPaddingBottom());
            matrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER);
        } else {
            matrix.set(image.getImageMatrix());
        }
        image.setScaleType(ImageView.ScaleType.MATRIX);
        fittedScale = currentScale();
        image.setImageMatrix(matrix);
    }

    private float currentScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private boolean isZoomed() {
        return currentScale() > fittedScale * 1.01f;
    }

    /** Keeps the image covering the view where it is larger, centred where it is smaller. */
    private void applyMatrix() {
        Drawable drawable = imageView.getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        matrix.postTranslate(correction(rect.left, rect.right, viewWidth), correction(rect.top, rect.bottom, viewHeight));
        imageView.setImageMatrix(matrix);
    }

    private static float correction(float start, float end, float viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }
}
