/*
 * Binds ApkDownloadDialog's three radio buttons, its radio group and its download text view, and
 * sends debounced taps on that text view to downloadApk. unbind clears every field and the
 * listener once, then defers to the base binding.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class ApkDownloadDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private ApkDownloadDialog target;

  private View tvDownloadView;

  @UiThread
  public ApkDownloadDialog_ViewBinding(final ApkDownloadDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rbUser = Utils.findRequiredViewAsType(source, R.id.rbUser, "field 'rbUser'", RadioButton.class);
    target.rbPos = Utils.findRequiredViewAsType(source, R.id.rbPos, "field 'rbPos'", RadioButton.class);
    target.rbStaff = Utils.findRequiredViewAsType(source, R.id.rbStaff, "field 'rbStaff'", RadioButton.class);
    // One lookup serves both the field and the click method, so the error text names both if the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tvDownload, "field 'tvDownload' and method 'downloadApk'");
    target.tvDownload = Utils.castView(view, R.id.tvDownload, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked View to the TextView that downloadApk expects, and fails
        // with a message naming the method if the view is not a TextView.
        target.downloadApk(Utils.castParam(p0, "doClick", 0, "downloadApk", 0, TextView.class));
      }
    });
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rgGroup, "field 'rgGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ApkDownloadDialog target = this.target;
    // This guards against a second unbind, because target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbUser = null;
    target.rbPos = null;
    target.rbStaff = null;
    target.tvDownload = null;
    target.rgGroup = null;

    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;

    super.unbind();
  }
}
