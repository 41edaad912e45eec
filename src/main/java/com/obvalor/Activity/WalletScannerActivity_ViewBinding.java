/*
 * Connects WalletScannerActivity's annotated fields and click methods to views under a root view,
 * then clears them in unbind. The constructor looks each required view up by id, stores it in the
 * activity, and for the five clickable views attaches a debouncing listener that calls the
 * matching activity method. Those five views are kept so unbind can detach their listeners. unbind
 * works once; a second call throws.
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

public class WalletScannerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  private WalletScannerActivity target;

  /**
   * The view fields are held only so unbind can remove their listeners.
   */
  private View viewImgSwitch;

  private View viewImgFlash;

  private View viewIvExpandList;

  private View viewTvDone;

  private View viewImgBack;

  @UiThread
  public WalletScannerActivity_ViewBinding(WalletScannerActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletScannerActivity_ViewBinding(final WalletScannerActivity target, View source) {
    // Base-class bindings are made before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // Fails at once when the id is absent or of another type, naming the field in the message.
    target.barcodeView = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'barcodeView'", DecoratedBarcodeView.class);
    // One view serves both the field and the click method, so it is looked up once and then cast.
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
        // Casts the clicked view to ImageView to fill flashAction's parameter.
        target.flashAction(Utils.castParam(v, "doClick", 0, "flashAction", 0, ImageView.class));
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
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
    // tvDone and imgBack carry only click methods and fill no field.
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
    // Copied to a local because the field is cleared on the next line.
    WalletScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeView = null;
    target.imgSwitch = null;
    target.imgFlash = null;
    target.etCode = null;
    target.txtInfo = null;
    target.rvGallery = null;
    target.ivExpandList = null;
    target.llGallery = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listeners.
    viewImgSwitch.setOnClickListener(null);
    viewImgSwitch = null;
    viewImgFlash.setOnClickListener(null);
    viewImgFlash = null;
    viewIvExpandList.setOnClickListener(null);
    viewIvExpandList = null;
    viewTvDone.setOnClickListener(null);
    viewTvDone = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    // The base-class bindings are cleared last.
    super.unbind();
  }
}
