/*
 * Shows a dialog card for one restaurant record handed in through the constructor. onCreateView
 * inflates the card and binds its views, onStart clears the window background, and onViewCreated
 * fills the logo, name, address, code text and a QR image made from that same code.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

/**
 * Card with the checked-in restaurant's logo, name and address, and its unique code both as text
 * and as a QR code that others can scan.
 */
public class RestaurantInfoDialog extends BaseDialogFragment {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.tvUniqueCode)
    TextView tvUniqueCode;

    /**
     * Set only by the one-argument constructor. When the system recreates the fragment through the
     * no-argument constructor, this stays null and the card is left unfilled.
     */
    private ListResponse tableData;

    public RestaurantInfoDialog() {
    }

    @SuppressLint("ValidFragment")
    public RestaurantInfoDialog(ListResponse tableData) {
        this.tableData = tableData;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_restaurant_details, container, false);
        // Binding here means the fields are set before onViewCreated reads them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null, so the window is only changed when a dialog exists.
        if (dialog != null) {
            // The card draws its own rounded background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a record there is nothing to show, and returning here keeps the getters below
        // from running on null.
        if (tableData == null) return;
        // The record holds only the logo's own part, and the shared base path is put in front of
        // it to form the full image address.
        Utils.glide(getActivity(), ApiData.getInstance().getLogoImgBasePath() + tableData.getLogo(), imageView);
        tvName.setText(tableData.getName());
        tvAddress.setText(Utils.getRestaurantAddress(tableData));
        tvUniqueCode.setText(Utils.getString(tableData.getUniqueCode()));
        // The visible code goes through Utils.getString, but the QR generator gets the raw value
        // from the record.
        ivQrCode.setImageBitmap(Utils.convertToQrCode(getActivity(), tableData.getUniqueCode()));
    }
}
