/*
 * Binds the cart dialog layout, which holds an included app bar and a submit text view. inflate
 * builds the tree from R.layout.dialog_cart and passes it to bind. bind finds the include by ID
 * and wraps it in its own AppbarBinding before it checks tvSubmit.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included layout, not a view. Callers reach the app bar's own views
   * through it.
   */
  @NonNull
  public final AppbarBinding includeAppbar;

  @NonNull
  public final TextView tvSubmit;

  private DialogCartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBinding includeAppbar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.includeAppbar = includeAppbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. parent is touched only when attachToParent is true, and it must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.includeAppbar;
      // Looked up as a plain View because it is an included layout whose root is handed to
      // AppbarBinding.bind, not used directly.
      View includeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppbar == null) {
        break missingId;
      }
      // Runs before tvSubmit is checked. Any exception thrown inside AppbarBinding.bind propagates
      // straight out of this method rather than through the missingId path.
      AppbarBinding binding_includeAppbar = AppbarBinding.bind(includeAppbar);

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogCartBinding((RelativeLayout) rootView, binding_includeAppbar, tvSubmit);
    }
    // Only failures from the two lookups in this class reach here, named by their resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
