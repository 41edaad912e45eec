/*
 * Lays a transparent, full-size overlay over the map view that SupportMapFragment creates,
 * reporting touch-down and touch-up to a listener set through setListener while every event still
 * goes on through normal dispatch.
 */
package com.obvalor.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class WorkaroundMapFragment extends SupportMapFragment {

    /**
     * Null until setListener is called; while null the overlay only passes events through.
     */
    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, parent, savedInstanceState);

        // Added as the last child of the map's root, so the parent offers each touch to it before
        // the map's own views; the cast assumes that root is a ViewGroup.
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) layout).addView(frameLayout, new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return layout;
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public interface OnTouchListener {
        void onTouch();
    }

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            try {
                if (mListener != null) {
                    // Only down and up call onTouch, so a tap or drag gives two calls; moves and
                    // cancels are not reported.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mListener.onTouch();
                            break;

                        case MotionEvent.ACTION_UP:
                            mListener.onTouch();
                            break;
                    }
                }
            } catch (Exception ignored) {
            }
            // Always delegates afterwards, so the listener only observes touches and never
            // consumes them; exceptions from it are swallowed above.
            return super.dispatchTouchEvent(event);
        }
    }
}
