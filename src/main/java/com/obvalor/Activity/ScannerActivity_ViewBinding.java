/*
 * Finds the scanner screen's views in a root view and assigns them to ScannerActivity's fields,
 * after the base binding has bound its own views. It also connects six clickable views to the
 * activity's handlers. unbind clears the fields, removes each listener through the saved view
 * references and finally calls the base unbind; a second call throws IllegalStateException.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class ScannerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private ScannerActivity target;

  private View viewImgSwitch;

  private View viewImgFlash;

  private View viewIvQrCode;

  private View viewTvDone;

  private View viewIvExpandList;

  private View viewImgBack;

  @UiThread
  public ScannerActivity_ViewBinding(ScannerActivity target) {
    // Searches the whole decor view, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScannerActivity_ViewBinding(final ScannerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException here, naming the quoted field
    // or method, so the layout and the activity's fields must stay in step.
    target.barcodeView = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'barcodeView'", DecoratedBarcodeView.class);
    view = Utils.findRequiredView(source, R.id.imgSwitch, "field 'imgSwitch' and method 'switchCamera'");
    target.imgSwitch = Utils.castView(view, R.id.imgSwitch, "field 'imgSwitch'", ImageView.class);
    viewImgSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFlash, "field 'imgFlash' and method 'flashAction'");
    target.imgFlash = Utils.castView(view, R.id.imgFlash, "field 'imgFlash'", ImageView.class);
    viewImgFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the clicked view to ImageView for flashAction's parameter and throws,
        // naming the method, if it is another type; the handler then updates that same view's
        // icon.
        target.flashAction(Utils.castParam(v, "doClick", 0, "flashAction", 0, ImageView.class));
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode' and method 'showMyQrCode'");
    target.ivQrCode = Utils.castView(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    viewIvQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMyQrCode();
      }
    });
    target.layoutManual = Utils.findRequiredViewAsType(source, R.id.layoutManual, "field 'layoutManual'", LinearLayout.class);
    target.rvGallery = Utils.findRequiredViewAsType(source, R.id.rvGallery, "field 'rvGallery'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivExpandList, "field 'ivExpandList' and method 'setLayoutHeightWidth'");
    target.ivExpandList = Utils.castView(view, R.id.ivExpandList, "field 'ivExpandList'", ImageView.class);
    viewIvExpandList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setLayoutHeightWidth();
      }
    });
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.llGallery, "field 'llGallery'", LinearLayout.class);
    // tvDone and imgBack have handlers but no activity field, so these saved references are the
    // only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'done'");
    viewTvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'back'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code that uses them must not run past
    // unbind.
    target.barcodeView = null;
    target.imgSwitch = null;
    target.imgFlash = null;
    target.etCode = null;
    target.txtInfo = null;
    target.ivQrCode = null;
    target.layoutManual = null;
    target.rvGallery = null;
    target.ivExpandList = null;
    target.llGallery = null;

    // Removing each listener drops the reference to the activity that the anonymous listener class
    // holds inside its view.
    viewImgSwitch.setOnClickListener(null);
    viewImgSwitch = null;
    viewImgFlash.setOnClickListener(null);
    viewImgFlash = null;
    viewIvQrCode.setOnClickListener(null);
    viewIvQrCode = null;
    viewIvExpandList.setOnClickListener(null);
    viewIvExpandList = null;
    viewTvDone.setOnClickListener(null);
    viewTvDone = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    super.unbind();
  }
}
