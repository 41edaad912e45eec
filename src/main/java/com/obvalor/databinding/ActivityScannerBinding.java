/*
 * Gives the scanner screen typed, non-null references to its eleven child views, found once so
 * callers avoid repeated lookups and casts. Both inflate overloads build the layout and pass its
 * root to bind. bind checks each required id in a fixed order and either returns a filled binding
 * or throws with the name of the first id it could not find. The root is held apart from the child
 * fields and returned by getRoot.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obvalor.R;

/**
 * The constructor is private and bind is its only caller, so every field of an instance a caller
 * holds is already non-null.
 */
public final class ActivityScannerBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout whose top view is another type fails
   * with a ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ImageView ivExpandList;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout layoutManual;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView txtInfo;

  /**
   * Found under the id zxing_barcode_scanner; the field name is the camel-case form of that id, so
   * searching for the id text will not find this field.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Stores the references exactly as passed; bind has already null-checked each one.
   */
  private ActivityScannerBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView imgFlash, @NonNull ImageView imgSwitch, @NonNull ImageView ivExpandList,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout layoutManual,
      @NonNull LinearLayout llGallery, @NonNull RecyclerView rvGallery, @NonNull TextView tvDone,
      @NonNull TextView txtInfo, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.imgFlash = imgFlash;
    this.imgSwitch = imgSwitch;
    this.ivExpandList = ivExpandList;
    this.ivQrCode = ivQrCode;
    this.layoutManual = layoutManual;
    this.llGallery = llGallery;
    this.rvGallery = rvGallery;
    this.tvDone = tvDone;
    this.txtInfo = txtInfo;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // returned view the layout's own root; with true the inflater would return parent, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    // Attaching happens here instead, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return to the throw below, with id still holding that
    // lookup's id, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.etCode;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this id; the result is cast to EditText on assignment, so a view of another
      // class under this id throws ClassCastException.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.imgFlash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.imgSwitch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.ivExpandList;
      ImageView ivExpandList = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandList == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.layoutManual;
      LinearLayout layoutManual = ViewBindings.findChildViewById(rootView, id);
      if (layoutManual == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityScannerBinding((LinearLayout) rootView, etCode, imgFlash, imgSwitch,
          ivExpandList, ivQrCode, layoutManual, llGallery, rvGallery, tvDone, txtInfo,
          zxingBarcodeScanner);
    }
    // Example: if etCode is found but imgFlash is absent, id is R.id.imgFlash here, and
    // getResourceName turns it into a name of the form package:id/imgFlash for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced, so
    // code that catches only other exception types will not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
