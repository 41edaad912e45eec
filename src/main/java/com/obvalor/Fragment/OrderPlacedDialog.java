/*
 * Shows a full-screen confirmation after an order is placed and, when a ListResponse is supplied,
 * tells the guest their table or room number. Layout views and the close, menu and share clicks
 * are wired by ButterKnife in onCreateView. onStart then makes the window fill the screen with a
 * transparent background and turns off cancelling by back press or outside touch. Only the cross
 * and menu taps close it, and share opens SocialShareActivity on top.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Activity.SocialShareActivity;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;

public class OrderPlacedDialog  extends BaseDialogFragment {
    @BindView(R.id.tvTableNo)
    TextView tvTableNo;



    /**
     * Null when the no-arg constructor is used, and then tvTableNo keeps whatever text the layout
     * gives it.
     */
    ListResponse tableResponse;


    public OrderPlacedDialog() {

    }


    public OrderPlacedDialog(ListResponse tableResponse) {
        this.tableResponse = tableResponse;
    }


    @OnClick(R.id.ivCross)
    void close() {
        // The menu tap below does the same thing; neither one opens another screen.
        getDialog().dismiss();
    }

    @OnClick(R.id.tvMenu)
    void gotoMenu() {
        getDialog().dismiss();
    }

    @Override
    @Nullable
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_placed, container, false);
        ButterKnife.bind(this, view);

        // onStart runs after this and sets cancelable to false, so that later value is the one the
        // dialog keeps.
        getDialog().setCancelable(true);

        if (tableResponse != null) {
            // The prefix depends on whether the scan was in a hotel. For a table number "12" the
            // text is the chosen string followed by " 12".
            tvTableNo.setText(getString(ApiData.getInstance().isHotelScan() ? R.string.youAreInRoomNo : R.string.you_are_at_table_no) + " " + tableResponse.getTableNumber());
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.layoutShare)
    void share() {
        // The dialog stays open underneath the new activity.
        startActivity(new Intent(getActivity(), SocialShareActivity.class));
    }
}
