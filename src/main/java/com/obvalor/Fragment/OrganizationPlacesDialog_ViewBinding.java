/*
 * Connects OrganizationPlacesDialog to its layout. The constructor finds each required view by id,
 * casts it and stores it on the dialog. It also routes clicks on the clear icon to clear() and
 * clicks on the close label to closeDialog(). unbind nulls those fields, detaches both listeners
 * and then lets the base binding finish.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class OrganizationPlacesDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  /**
   * Set to null by unbind; a second call throws because of it.
   */
  private OrganizationPlacesDialog target;

  /**
   * The two views that get listeners are kept so unbind can detach them.
   */
  private View imgClearView;

  private View tvCloseSearchView;

  @UiThread
  public OrganizationPlacesDialog_ViewBinding(final OrganizationPlacesDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'etSearch'", EditText.class);
    // An id absent from the layout, or a view of another type, raises an error naming the field,
    // so the layout must hold all seven ids.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'clear'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    // Debouncing drops rapid repeat taps, so a burst of taps calls clear() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvCloseSearch, "field 'tvCloseSearch' and method 'closeDialog'");
    target.tvCloseSearch = Utils.castView(view, R.id.tvCloseSearch, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    target.noRecordFound = Utils.findRequiredViewAsType(source, R.id.noRecordFound, "field 'noRecordFound'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.cardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'cardRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrganizationPlacesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.imgClear = null;
    target.ivClose = null;
    target.tvCloseSearch = null;
    target.noRecordFound = null;
    target.progress = null;
    target.cardRecyclerView = null;

    // Removing the listeners stops the views from referencing the dialog through the anonymous
    // classes.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    tvCloseSearchView.setOnClickListener(null);
    tvCloseSearchView = null;

    super.unbind();
  }
}
