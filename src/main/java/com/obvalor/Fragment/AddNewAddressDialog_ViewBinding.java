/*
 * Connects the views of the inflated address dialog layout to the fields of an AddNewAddressDialog
 * and sends their taps to its methods. The constructor looks up each required view by id and casts
 * it to the field's type where needed. It also keeps every clickable view in a field of this
 * class, so that unbind can detach its listener later. Each address tag (home, work, hotel, other)
 * has a container, a label and an icon, and all three call the same selection method. Binding runs
 * once, in the constructor. Unbind undoes it in reverse: it clears the target's fields, removes
 * the listeners, and releases the base binding last.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.obvalor.R;

public class AddNewAddressDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  /**
   * Holds the dialog until unbind runs; unbind sets it to null and uses that null to detect a
   * second call.
   */
  private AddNewAddressDialog target;

  /**
   * Each of these fields keeps a clickable view only so unbind can remove its listener; some of
   * the same views are also stored in the target's own fields.
   */
  private View tvCurrentLocView;

  private View viewHomeTagView;

  private View tvHomeTagView;

  private View viewWorkTagView;

  private View tvWorkTagView;

  private View viewHotelTagView;

  private View tvHotelTagView;

  private View viewOtherTagView;

  private View tvOtherTagView;

  private View ivHomeTagView;

  private View ivWorkTagView;

  private View ivHotelTagView;

  private View ivOtherTagView;

  private View ivBackView;

  private View tvSaveAddressView;

  private View ivCurrentLocView;

  @UiThread
  public AddNewAddressDialog_ViewBinding(AddNewAddressDialog target, View source) {
    // Passes the same target and root view to the base binding before this class wires its own
    // views.
    super(target, source);

    this.target = target;

    // Scratch variable reused for each lookup that also gets a click listener.
    View view;
    // ButterKnife's findRequiredView throws, with this description in the message, when the id is
    // absent from the layout, so a layout missing any of these ids fails at bind time rather than
    // on first use.
    view = Utils.findRequiredView(source, R.id.tvCurrentLoc, "field 'tvCurrentLoc' and method 'getManualLocation'");
    // castView checks the found view against TextView and fails with this description if it is
    // some other type.
    target.tvCurrentLoc = Utils.castView(view, R.id.tvCurrentLoc, "field 'tvCurrentLoc'", TextView.class);
    tvCurrentLocView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a double tap calls getManualLocation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getManualLocation();
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.etCompleteLoc = Utils.findRequiredViewAsType(source, R.id.etCompleteLoc, "field 'etCompleteLoc'", EditText.class);
    target.etLandMarkLoc = Utils.findRequiredViewAsType(source, R.id.etLandMarkLoc, "field 'etLandMarkLoc'", EditText.class);
    target.etHouseNo = Utils.findRequiredViewAsType(source, R.id.etHouseNo, "field 'etHouseNo'", EditText.class);
    // The home tag's container is stored as a plain View, so it needs no cast; its label and its
    // icon are also wired to selectHomeLocation, so a tap anywhere on the tag selects it.
    view = Utils.findRequiredView(source, R.id.viewHomeTag, "field 'viewHomeTag' and method 'selectHomeLocation'");
    target.viewHomeTag = view;
    viewHomeTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHomeLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHomeTag, "field 'tvHomeTag' and method 'selectHomeLocation'");
    target.tvHomeTag = Utils.castView(view, R.id.tvHomeTag, "field 'tvHomeTag'", TextView.class);
    tvHomeTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHomeLocation();
      }
    });
    // The work tag follows the same pattern: the container, label and icon all call
    // selectWorkLocation.
    view = Utils.findRequiredView(source, R.id.viewWorkTag, "field 'viewWorkTag' and method 'selectWorkLocation'");
    target.viewWorkTag = view;
    viewWorkTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWorkLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWorkTag, "field 'tvWorkTag' and method 'selectWorkLocation'");
    target.tvWorkTag = Utils.castView(view, R.id.tvWorkTag, "field 'tvWorkTag'", TextView.class);
    tvWorkTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWorkLocation();
      }
    });
    // The hotel tag's container, label and icon all call selectHotelLocation.
    view = Utils.findRequiredView(source, R.id.viewHotelTag, "field 'viewHotelTag' and method 'selectHotelLocation'");
    target.viewHotelTag = view;
    viewHotelTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHotelLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHotelTag, "field 'tvHotelTag' and method 'selectHotelLocation'");
    target.tvHotelTag = Utils.castView(view, R.id.tvHotelTag, "field 'tvHotelTag'", TextView.class);
    tvHotelTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHotelLocation();
      }
    });
    // The other tag's container, label and icon all call selectOtherLocation.
    view = Utils.findRequiredView(source, R.id.viewOtherTag, "field 'viewOtherTag' and method 'selectOtherLocation'");
    target.viewOtherTag = view;
    viewOtherTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOtherLocation();
      }
    });
    // Each lookup is independent, so the title can be bound in the middle of the tag wiring
    // without depending on the order.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOtherTag, "field 'tvOtherTag' and method 'selectOtherLocation'");
    target.tvOtherTag = Utils.castView(view, R.id.tvOtherTag, "field 'tvOtherTag'", TextView.class);
    tvOtherTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOtherLocation();
      }
    });
    target.etOther = Utils.findRequiredViewAsType(source, R.id.etOther, "field 'etOther'", EditText.class);
    // A ConstraintLayout Group lets the dialog show or hide several views of the "other" section
    // together.
    target.groupOther = Utils.findRequiredViewAsType(source, R.id.groupOther, "field 'groupOther'", Group.class);
    target.tvHeadingTxt = Utils.findRequiredViewAsType(source, R.id.tvHeadingTxt, "field 'tvHeadingTxt'", TextView.class);
    // Country code picker widget from the hbb20 library, bound like any other typed view.
    target.ccpCountryCode = Utils.findRequiredViewAsType(source, R.id.ccpCountryCode, "field 'ccpCountryCode'", CountryCodePicker.class);
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.etPhoneNo, "field 'etPhoneNo'", EditText.class);
    // Stored as a plain View with no click handler.
    target.viewOther = Utils.findRequiredView(source, R.id.viewOther, "field 'viewOther'");
    // The icons are the third tap target of each tag and call the same method as that tag's
    // container and label.
    view = Utils.findRequiredView(source, R.id.ivHomeTag, "field 'ivHomeTag' and method 'selectHomeLocation'");
    target.ivHomeTag = Utils.castView(view, R.id.ivHomeTag, "field 'ivHomeTag'", ImageView.class);
    ivHomeTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHomeLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWorkTag, "field 'ivWorkTag' and method 'selectWorkLocation'");
    target.ivWorkTag = Utils.castView(view, R.id.ivWorkTag, "field 'ivWorkTag'", ImageView.class);
    ivWorkTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWorkLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHotelTag, "field 'ivHotelTag' and method 'selectHotelLocation'");
    target.ivHotelTag = Utils.castView(view, R.id.ivHotelTag, "field 'ivHotelTag'", ImageView.class);
    ivHotelTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHotelLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOtherTag, "field 'ivOtherTag' and method 'selectOtherLocation'");
    target.ivOtherTag = Utils.castView(view, R.id.ivOtherTag, "field 'ivOtherTag'", ImageView.class);
    ivOtherTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOtherLocation();
      }
    });
    // The back button has no field in the dialog, only a method, so this binding's own field is
    // the sole reference to it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'backPress'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    // The save button is bound only for its click, which calls saveAddress.
    view = Utils.findRequiredView(source, R.id.tvSaveAddress, "method 'saveAddress'");
    tvSaveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddress();
      }
    });
    // The current-location icon calls getCurrentLoc, while the text at tvCurrentLoc calls
    // getManualLocation.
    view = Utils.findRequiredView(source, R.id.ivCurrentLoc, "method 'getCurrentLoc'");
    ivCurrentLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCurrentLoc();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a second
    // call finds null and throws.
    AddNewAddressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields drops its references to the view tree once that view is
    // torn down.
    target.tvCurrentLoc = null;
    target.etCompleteLoc = null;
    target.etLandMarkLoc = null;
    target.etHouseNo = null;
    target.viewHomeTag = null;
    target.tvHomeTag = null;
    target.viewWorkTag = null;
    target.tvWorkTag = null;
    target.viewHotelTag = null;
    target.tvHotelTag = null;
    target.viewOtherTag = null;
    target.tvTitle = null;
    target.tvOtherTag = null;
    target.etOther = null;
    target.groupOther = null;
    target.tvHeadingTxt = null;
    target.ccpCountryCode = null;
    target.etPhoneNo = null;
    target.viewOther = null;
    target.ivHomeTag = null;
    target.ivWorkTag = null;
    target.ivHotelTag = null;
    target.ivOtherTag = null;

    // Each listener captures the dialog, so detaching them breaks the link from the views back to
    // it.
    tvCurrentLocView.setOnClickListener(null);
    tvCurrentLocView = null;
    viewHomeTagView.setOnClickListener(null);
    viewHomeTagView = null;
    tvHomeTagView.setOnClickListener(null);
    tvHomeTagView = null;
    viewWorkTagView.setOnClickListener(null);
    viewWorkTagView = null;
    tvWorkTagView.setOnClickListener(null);
    tvWorkTagView = null;
    viewHotelTagView.setOnClickListener(null);
    viewHotelTagView = null;
    tvHotelTagView.setOnClickListener(null);
    tvHotelTagView = null;
    viewOtherTagView.setOnClickListener(null);
    viewOtherTagView = null;
    tvOtherTagView.setOnClickListener(null);
    tvOtherTagView = null;
    ivHomeTagView.setOnClickListener(null);
    ivHomeTagView = null;
    ivWorkTagView.setOnClickListener(null);
    ivWorkTagView = null;
    ivHotelTagView.setOnClickListener(null);
    ivHotelTagView = null;
    ivOtherTagView.setOnClickListener(null);
    ivOtherTagView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveAddressView.setOnClickListener(null);
    tvSaveAddressView = null;
    ivCurrentLocView.setOnClickListener(null);
    ivCurrentLocView = null;

    // The base binding is released last, the reverse of the constructor, where it was set up
    // first.
    super.unbind();
  }
}
