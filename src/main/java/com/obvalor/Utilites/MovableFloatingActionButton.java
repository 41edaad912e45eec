package com.obvalor.Utilites;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating action button that can be dragged inside its parent's margins and still counts a tap
 * as a click.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    private final static float CLICK_DRAG_TOLERANCE = 10; // Often, there will be a slight, unintentional, drag when the user taps the FAB, so we need to account for this.

    private float downRawX;
    private float downRawY;
    private float dX;
    private float dY;

    private OnDragActionListener mOnDragActionListener;

    public interface OnDragActionListener {
        void onDragEnd(View view);
    }

    public MovableFloatingActionButton(Context context) {
        super(context);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // The layout params must be MarginLayoutParams, since the margins bound the drag area.
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {

            downRawX = event.getRawX();
            downRawY = event.getRawY();
            // Keeps the offset between the finger and the view, so the view keeps its grab point
            // instead of jumping under the finger.
            dX = view.getX() - downRawX;
            dY = view.getY() - downRawY;

            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {

            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();

            View viewParent = (View) view.getParent();
            int parentWidth = viewParent.getWidth();
            int parentHeight = viewParent.getHeight();

            float newX = event.getRawX() + dX;
            newX = Math.max(param.leftMargin, newX); // Don't allow the FAB past the left hand side of the parent
            // For example, a parent 1080 px wide, a view 168 px wide and a right margin of 16 give
            // a maximum x of 1080 - 168 - 16 = 896.
            newX = Math.min(parentWidth - viewWidth - param.rightMargin, newX); // Don't allow the FAB past the right hand side of the parent

            float newY = event.getRawY() + dY;
            newY = Math.max(param.topMargin, newY); // Don't allow the FAB past the top of the parent
            newY = Math.min(parentHeight - viewHeight - param.bottomMargin, newY); // Don't allow the FAB past the bottom of the parent

            // A zero duration moves the view on the same frame.
            view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start();

            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            // Fires on every release, taps included.
            if (mOnDragActionListener != null) {
                mOnDragActionListener.onDragEnd(view);
            }
            float upRawX = event.getRawX();
            float upRawY = event.getRawY();

            float upDX = upRawX - downRawX;
            float upDY = upRawY - downRawY;

            // Raw movement under 10 px on both axes counts as a tap.
            if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE) { // A click
                return performClick();
            } else { // A drag
                return true;
            }
        } else {
            // Cancel and other actions get the button's normal touch handling.
            return super.onTouchEvent(event);
        }


    }

    public void setOnDragActionListener(OnDragActionListener listener) {
        this.mOnDragActionListener = listener;
    }
}
