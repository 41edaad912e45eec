/*
 * Dialog that collects a free-text note and works in one of two modes, chosen by the constructor
 * used. In cart mode it writes the note into a CartEntity's instructions and passes the entity to
 * a CallbackAddFoodNote. In plain mode it passes the trimmed text to a CallbackRefresh.
 * onCreateView inflates and binds the views, onViewCreated fills in the title and text, onStart
 * sizes the window, and saveNote sends the result and closes the dialog.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvalor.CallbackListener.CallbackAddFoodNote;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.R;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.Utilites.Utils;

public class AddNoteDialog extends BaseDialogFragment {

  @BindView(R.id.etNote)
  EditText etNote;
  @BindView(R.id.tvAmount)
  TextView tvAmount;
  @BindView(R.id.ivDonation)
  ImageView ivDonation;
  @BindView(R.id.btnSave)
  Button btnSave;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.ivClose)
  ImageView ivClose;
  /**
   * Set only by the cart-mode constructor; null in the other modes, which is how onViewCreated
   * tells the modes apart.
   */
  CartEntity cartEntity;
  private CallbackRefresh callback;
  private CallbackAddFoodNote addNoteListener;
  private String note;

  /**
   * With neither callback set, saving only closes the dialog.
   */
  public AddNoteDialog() {

  }

  public AddNoteDialog(CallbackAddFoodNote addNoteListener, CartEntity cartEntity) {
    this.addNoteListener = addNoteListener;
    this.cartEntity = cartEntity;
  }

  public AddNoteDialog(CallbackRefresh callbackRefresh, String note) {
    this.callback = callbackRefresh;
    this.note = note;
  }

  /**
   * Handle returned by ButterKnife.bind and released in onDestroyView; the next onCreateView binds
   * again.
   */
  Unbinder unbinder;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.layout_add_note, container, false);
    unbinder = ButterKnife.bind(this, v);
    return v;
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onStart() {
    super.onStart();

    Dialog dialog = getDialog();

    if (dialog != null) {
      // Not cancelable, so a back press or an outside tap does not dismiss the dialog; only
      // ivClose or a save does.
      dialog.setCancelable(false);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // ADJUST_RESIZE shrinks the window when the keyboard opens, so the note field stays visible.
      dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      // For example, on a 1080x2400 screen the window is 1080*0.96 = 1036.8, truncated to 1036
      // wide, and 2400*0.6 = 1440 tall.
      int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.96);
      int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
      dialog.getWindow().setLayout(width, height);
    }
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The shared image view shows the note icon, and the amount text is hidden.
    ivDonation.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_note));
    tvAmount.setVisibility(View.GONE);
    // setRawInputType changes only the keyboard's input type, not the view's own flags, so the
    // keyboard offers a Done action.
    etNote.setImeOptions(EditorInfo.IME_ACTION_DONE);
    etNote.setRawInputType(InputType.TYPE_CLASS_TEXT);
    // The title reads "edit" whenever text already exists, either as non-empty cart instructions
    // or as a non-empty passed note; otherwise it reads "add".
    if ((cartEntity != null && Utils.isNotEmpty(cartEntity.getInstructions())) || (Utils.isNotEmpty(note)))
      tvTitle.setText(getString(R.string.editNote));
    else
      tvTitle.setText(getString(R.string.addNote));
    // Cart mode pre-fills the field from the entity's instructions; the other modes use the passed
    // note, which is null with the no-argument constructor.
    if (cartEntity == null)
      etNote.setText(note);
    else
      etNote.setText(Utils.getString(cartEntity.getInstructions()));
    etNote.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The warning fires on each change while the text is 300 characters or longer, so typing
        // the 300th character and every later one shows it again.
        if (etNote.getText().toString().length() >= 300)
          Utils.showToastWarning(requireContext(), getString(R.string.noteCharacterLimitMsg));
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @OnClick(R.id.ivClose)
  void close() {
    getDialog().dismiss();
  }

  @OnClick(R.id.btnSave)
  void saveNote() {
    // The two constructors each set only one callback, so at most one branch applies, and the
    // refresh callback is checked first.
    if (callback != null)
      callback.onRefresh(etNote.getText().toString().trim());
    else if (addNoteListener != null) {
      // Refuses to save an empty note on an item with no instructions, but allows clearing an
      // existing note: instructions "no onions" with an empty field saves an empty string.
      if (Utils.getString(cartEntity.getInstructions()).length() == 0 && Utils.isEmptyEdit(etNote)) {
        Utils.showToastWarning(getActivity(), getString(R.string.AddNoteMsg));
        return;
      }
      // Cart mode stores the text untrimmed, while the refresh path trims it.
      cartEntity.setInstructions(etNote.getText().toString());
      addNoteListener.onNoteAdded(cartEntity);
    }

    // Both modes close the dialog after a successful save; only the empty-note check above returns
    // early and leaves it open.
    close();
  }

}
