/*
 * Connects the views of the note layout to the fields of an AddNoteDialog and sends taps on the
 * save button and the close icon to saveNote and close. Unbind clears the six fields, removes both
 * listeners, and then releases the base binding.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AddNoteDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AddNoteDialog target;

  /**
   * Kept so unbind can detach the save and close listeners.
   */
  private View btnSaveView;

  private View ivCloseView;

  @UiThread
  public AddNoteDialog_ViewBinding(AddNoteDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws at bind time if the layout lacks btnSave, and the message names both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'saveNote'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // Debounced, so repeated taps before the click is handled call saveNote once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNote();
      }
    });
    // The fields with no click handler are found and type-checked directly.
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.ivDonation = Utils.findRequiredViewAsType(source, R.id.ivDonation, "field 'ivDonation'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    AddNoteDialog target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.etNote = null;
    target.ivClose = null;
    target.ivDonation = null;
    target.tvTitle = null;
    target.tvAmount = null;

    // Removes the listeners that capture the dialog, then drops the views themselves.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
