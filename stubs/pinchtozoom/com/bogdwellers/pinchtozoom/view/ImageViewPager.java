/*
 * Stand-in for com.bogdwellers.pinchtozoom.view.ImageViewPager of pinchtozoom, which no registry
 * serves. A ViewPager for pages of zoomable images: it leaves touches to a page whose
 * ImageMatrixTouchHandler asks for them (zoomed or pinched image), and ignores the pointer-index
 * errors ViewPager can raise while fingers are added and lifted during a pinch.
 */
package com.bogdwellers.pinchtozoom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context) {
        super(context);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // "pointerIndex out of range" while a pinch changes the number of fingers.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
