/*
 * Binds activity_my_qr_code. inflate creates the tree and passes its root to bind. bind finds the
 * app bar include, the QR image, the name and the code text by id in that order. The app bar is
 * wrapped in its own binding, and the private constructor runs only after every lookup has
 * succeeded. A missing child makes bind throw a NullPointerException naming its id.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Typed references to the views of R.layout.activity_my_qr_code: the app bar, the user's QR code,
 * name and unique code.
 */
public final class ActivityMyQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppbarBinding includeAppbar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUniqueCode;

  private ActivityMyQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppbarBinding includeAppbar, @NonNull ImageView ivQrCode, @NonNull TextView tvName,
      @NonNull TextView tvUniqueCode) {
    this.rootView = rootView;
    this.includeAppbar = includeAppbar;
    this.ivQrCode = ivQrCode;
    this.tvName = tvName;
    this.tvUniqueCode = tvUniqueCode;
  }

  /**
   * Returns the LinearLayout bind was given, the view an activity passes to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root element's layout_ attributes are not turned into layout params. The
   * three-argument form avoids that when a container exists.
   */
  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then adds the view manually, so root stays the layout's top
   * view that bind expects. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.includeAppbar;
      View includeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppbar == null) {
        break missingId;
      }
      AppbarBinding binding_includeAppbar = AppbarBinding.bind(includeAppbar);

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUniqueCode;
      TextView tvUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueCode == null) {
        break missingId;
      }

      // bind must receive the layout's LinearLayout root. Any other view type fails this cast with
      // a ClassCastException once all lookups have passed.
      return new ActivityMyQrCodeBinding((LinearLayout) rootView, binding_includeAppbar, ivQrCode,
          tvName, tvUniqueCode);
    }
    // Reached only by a break, with id left at the first missing lookup. For a missing QR image,
    // the message ends in the package:type/entry name id/ivQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
