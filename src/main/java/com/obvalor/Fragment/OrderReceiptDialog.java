/*
 * Shows an order receipt image full screen with pinch-to-zoom and a share button. The image string
 * is passed to the constructor. onCreateView binds views and keeps the Unbinder, and onDestroyView
 * uses it to release them. onViewCreated sets the title, shows the share icon, loads the image
 * with Glide and attaches the zoom touch handler. The share tap sends the same string to
 * Utils.shareTextUrl.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.bumptech.glide.Glide;
import com.obvalor.R;
import com.obvalor.Utilites.Utils;

public class OrderReceiptDialog extends BaseDialogFragment {

    /**
     * Saved from ButterKnife.bind so onDestroyView can release the bound views. It is null if
     * onCreateView never ran.
     */
    Unbinder unbinder;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivReceiptView)
    ImageView ivReceiptView;
    @BindView(R.id.layoutAppBar)
    RelativeLayout layoutAppBar;
    /**
     * Starts as an empty string, so a null argument or the no-arg constructor leaves image empty
     * rather than null.
     */
    private String image = "";

    public OrderReceiptDialog() {

    }

    @SuppressLint("ValidFragment")
    public OrderReceiptDialog(String image) {
        if (image == null)
            return;
        this.image = image;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_receipt, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the view references once the view is torn down.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            // No background drawable is set here, unlike the other order dialogs, so the default
            // window background stays.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle.setText(getString(R.string.receipt));
        ivShare.setVisibility(View.VISIBLE);
        // The string is handed to Glide as the load source. The same value is later passed to the
        // share call.
        Glide.with(getActivity()).load(image).into(ivReceiptView);
        // The handler changes the image matrix on touch, which is what gives pinch-to-zoom on the
        // receipt.
        ivReceiptView.setOnTouchListener(new ImageMatrixTouchHandler(view.getContext()));
    }

    @OnClick(R.id.ivShare)
    void share() {
        // Shares the image string itself, not the loaded bitmap.
        Utils.shareTextUrl(getActivity(), image);
    }
}
