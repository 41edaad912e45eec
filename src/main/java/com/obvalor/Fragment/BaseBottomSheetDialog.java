/*
 * Base bottom sheet that opens full height with no title, no peek height and no collapsed state.
 * It goes straight to expanded, and dragging it down hides it. Subclass layouts may include a
 * title text and a back image; both are optional. dismiss overrides the fragment's own dismiss and
 * is also the back image's click handler, so every close hides the keyboard first.
 */
package com.obvalor.Fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvalor.R;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Utilites.Utils;

import org.jetbrains.annotations.NotNull;

public class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    @Nullable
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(BottomSheetDialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(di -> {
            // The height is set to MATCH_PARENT inside the show listener, when the Material
            // container exists; a peek height of 0 together with skipCollapsed means the sheet is
            // either expanded or hidden.
            FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setMeasureAllChildren(true);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(0);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @Override
    @Optional
    @OnClick(R.id.imgBack)
    public void dismiss() {
        Utils.hideKeyBoard(getActivity());
        getDialog().dismiss();
    }

    /**
     * Empty hook that subclasses can override to react to a push notification.
     */
    public void onReceivePushNotification(NotificationResponse notificationResponse) {
    }
}
