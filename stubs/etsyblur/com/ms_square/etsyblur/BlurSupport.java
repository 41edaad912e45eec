/*
 * Stand-in for com.ms_square.etsyblur.BlurSupport of etsyblur, which no registry serves. While a
 * drawer of the DrawerLayout is open or moving, the content under it is shown blurred: a
 * down-scaled snapshot of the content, box-blurred, lies in the content's overlay (below the
 * drawer) and fades in with the drawer's slide offset. It is dropped when the drawer closes.
 */
package com.ms_square.etsyblur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public final class BlurSupport {

    /** The snapshot is taken at 1/DOWNSCALE of the content size. */
    private static final int DOWNSCALE = 8;
    /** Box blur radius in pixels of the down-scaled snapshot. */
    private static final int RADIUS = 3;

    private BlurSupport() {
    }

    public static void addTo(@NonNull DrawerLayout drawerLayout) {
        drawerLayout.addDrawerListener(new BlurDrawerListener(drawerLayout));
    }

    private static final class BlurDrawerListener implements DrawerLayout.DrawerListener {
        private final DrawerLayout drawerLayout;
        private View content;
        private BitmapDrawable blurred;

        BlurDrawerListener(DrawerLayout drawerLayout) {
            this.drawerLayout = drawerLayout;
        }

        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            if (slideOffset <= 0f) {
                remove();
                return;
            }
            if (blurred == null) {
                show(drawerView);
            }
            if (blurred != null) {
                blurred.setAlpha(Math.round(255 * Math.min(1f, slideOffset)));
            }
        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            onDrawerSlide(drawerView, 1f);
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
            remove();
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }

        private void show(View drawerView) {
            content = findContent(drawerView);
            if (content == null || content.getWidth() == 0 || content.getHeight() == 0) {
                return;
            }
            int width = Math.max(1, content.getWidth() / DOWNSCALE);
            int height = Math.max(1, content.getHeight() / DOWNSCALE);
            Bitmap snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(snapshot);
            canvas.scale(width / (float) content.getWidth(), height / (float) content.getHeight());
            content.draw(canvas);
            boxBlur(snapshot, RADIUS);
            blurred = new BitmapDrawable(content.getResources(), snapshot);
            blurred.setFilterBitmap(true);
            blurred.setBounds(0, 0, content.getWidth(), content.getHeight());
            blurred.setAlpha(0);
            content.getOverlay().add(blurred);
        }

        private void remove() {
            if (blurred != null) {
                content.getOverlay().remove(blurred);
                blurred.getBitmap().recycle();
                blurred = null;
            }
        }

        /** The child of the DrawerLayout that is not a drawer. */
        private View findContent(View drawerView) {
            for (int i = 0; i < drawerLayout.getChildCount(); i++) {
                View child = drawerLayout.getChildAt(i);
                if (child == drawerView) {
                    continue;
                }
                int gravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
                if ((gravity & (Gravity.START | Gravity.END | Gravity.LEFT | Gravity.RIGHT)) == 0) {
                    return child;
                }
            }
            return null;
        }
    }

    /** Two passes (rows, then columns) of a moving-average blur over the bitmap's pixels. */
    static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        blurLine(pixels, out, w, h, radius, 1, w);
        blurLine(out, pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Blurs `lines` lines of `length` pixels each; `step` is the distance between neighbours on a
     * line and `lineStep` the distance between the starts of two lines.
     */
    private static void blurLine(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0, count = 0;
            for (int i = -radius; i <= radius; i++) {
                if (i >= 0 && i < length) {
                    int p = in[start + i * step];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
                int leaving = i - radius;
                if (leaving >= 0) {
                    int p = in[start + leaving * step];
                    a -= p >>> 24; r -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                    count--;
                }
                int entering = i + radius + 1;
                if (entering < length) {
                    int p = in[start + entering * step];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
            }
        }
    }
}
