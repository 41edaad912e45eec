/*
 * ButterKnife binds the image, close button and layout in onCreateView, and onViewCreated attaches
 * a pinch-zoom touch handler and loads imageUrl through Utils.glide. The URL is kept only in a
 * field set by the constructor, so a dialog recreated through the empty constructor has a null
 * imageUrl.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.obvalor.R;
import com.obvalor.Utilites.Utils;

/**
 * Shows one image from a full URL across the whole screen, with pinch to zoom and a close button.
 */
public class FullScreenImage extends BaseDialogFragment {

    @BindView(R.id.imageView1)
    ImageView imageView;
    @BindView(R.id.ivCancel)
    ImageView ivClose;
    @BindView(R.id.llLayout)
    LinearLayout llLayout;

    private String imageUrl;

    public FullScreenImage() {
    }

    @SuppressLint("ValidFragment")
    public FullScreenImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_full_screen_image, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full-screen window with a transparent background, set once the dialog window exists
            // in onStart.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The handler takes every touch on the image to pan and zoom it; the accessibility lint
        // warning about touch listeners is suppressed on this method.
        imageView.setOnTouchListener(new ImageMatrixTouchHandler(view.getContext()));
        // The restaurant placeholder drawable is passed to Utils.glide alongside the URL.
        Utils.glide(getActivity(), imageUrl, imageView, R.drawable.ic_rest_ph);
    }

    @OnClick(R.id.ivCancel)
    void close() {
        // ButterKnife routes the close icon's click here.
        dismiss();
    }
}
