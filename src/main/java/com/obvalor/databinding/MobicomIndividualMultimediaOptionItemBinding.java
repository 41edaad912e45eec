/*
 * Binds a layout whose root is a LinearLayout holding two TextViews. inflate builds the tree from
 * R.layout.mobicom_individual_multimedia_option_item and passes it to bind. bind looks up both ids
 * and either wraps the views in a holder whose fields never change, or throws an exception naming
 * the first id it did not find.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class MobicomIndividualMultimediaOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mobicomMultimediaIcon;

  @NonNull
  public final TextView mobicomMultimediaText;

  private MobicomIndividualMultimediaOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mobicomMultimediaIcon, @NonNull TextView mobicomMultimediaText) {
    this.rootView = rootView;
    this.mobicomMultimediaIcon = mobicomMultimediaIcon;
    this.mobicomMultimediaText = mobicomMultimediaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobicomIndividualMultimediaOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobicomIndividualMultimediaOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.mobicom_individual_multimedia_option_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobicomIndividualMultimediaOptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mobicom_multimedia_icon;
      TextView mobicomMultimediaIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobicomMultimediaIcon == null) {
        break missingId;
      }

      id = R.id.mobicom_multimedia_text;
      TextView mobicomMultimediaText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobicomMultimediaText == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException. If an id resolves
      // to a view that is not a TextView, the lookups above fail the same way.
      return new MobicomIndividualMultimediaOptionItemBinding((LinearLayout) rootView,
          mobicomMultimediaIcon, mobicomMultimediaText);
    }
    // Example: if the icon is found but the text is not, id still holds
    // R.id.mobicom_multimedia_text, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
