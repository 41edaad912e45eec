/*
 * Shows a cancelable dialog with three radio buttons, where the checked button decides where a
 * single Download link points. onCreateView binds the views and installs a check listener that
 * rebuilds the link from the checked button's hint. It then checks the user button, so the link
 * exists on first display. onStart sizes the window to 70% of the screen width, and tapping the
 * link text also dismisses the dialog.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.R;

@SuppressLint("ValidFragment")
public class ApkDownloadDialog extends BaseDialogFragment {

    @BindView(R.id.rbUser)
    RadioButton rbUser;
    @BindView(R.id.rbPos)
    RadioButton rbPos;
    @BindView(R.id.rbStaff)
    RadioButton rbStaff;
    @BindView(R.id.tvDownload)
    TextView tvDownload;
    @BindView(R.id.rgGroup)
    RadioGroup rgGroup;

    public ApkDownloadDialog() {

    }

    /**
     * This is the click handler of the link view. LinkMovementMethod on the same view opens the
     * link, and this method only closes the dialog.
     */
    @OnClick(R.id.tvDownload)
    void downloadApk(TextView tvDownload) {
        getDialog().dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_apk_download, container, false);
        ButterKnife.bind(this, view);

        getDialog().setCancelable(true);
        // Without a movement method the anchor in the text would be shown but could not be tapped.
        tvDownload.setMovementMethod(LinkMovementMethod.getInstance());
        tvDownload.setLinkTextColor(Color.BLUE);
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                // This puts the value (true/false) into the variable
                boolean isChecked = checkedRadioButton.isChecked();
                // If the radiobutton that has changed in check state is now checked...
                if (isChecked) {
                    // The href comes from the checked button's hint, so each radio button's hint
                    // in the layout must hold the link target. A button with no hint would throw
                    // here.
                    tvDownload.setText(Html.fromHtml("<a href=\"" + checkedRadioButton.getHint().toString() + "\">" + "Download" + "</a>"));
                }
            }
        });
        // Checking a button after the listener is installed fires that listener, so tvDownload
        // gets its link before the dialog shows.
        rbUser.setChecked(true);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // For example, a 1080-pixel-wide screen gives a 756-pixel-wide dialog, and its height
            // wraps the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.70);
            int height = getResources().getDisplayMetrics().heightPixels;
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
