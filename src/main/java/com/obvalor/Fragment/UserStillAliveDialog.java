/*
 * Fills a transparent dialog through ButterKnife bindings, copies the notification's title and
 * message into it, and closes when the user taps yes, without reporting anything back. The
 * notification comes only through the one-argument constructor. An instance the system rebuilds
 * with the empty constructor therefore shows the layout's own text.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

/**
 * Asks a checked-in user who has been idle whether they are still at the table, with the title
 * and message of the inactivity notification. The layout's own text stays where the notification
 * has none.
 */
public class UserStillAliveDialog extends BaseDialogFragment {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;

    /**
     * Held in a field rather than the arguments bundle, so it is null after recreation.
     */
    private ListResponse notificationData;

    public UserStillAliveDialog() {
    }

    @SuppressLint("ValidFragment")
    public UserStillAliveDialog(ListResponse notificationData) {
        this.notificationData = notificationData;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_still_alive, container, false);
        // Binding sets tvTitle and tvMessage and wires tvYes to stillHere; onViewCreated relies on
        // it having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each text is replaced on its own, so a notification with only a message keeps the
        // layout's title.
        if (notificationData == null) return;
        if (Utils.isNotEmpty(notificationData.getTitle())) tvTitle.setText(notificationData.getTitle());
        if (Utils.isNotEmpty(notificationData.getMessage())) tvMessage.setText(notificationData.getMessage());
    }

    @OnClick(R.id.tvYes)
    void stillHere() {
        dismiss();
    }
}
