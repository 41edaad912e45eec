/*
 * Holds typed references to the settings screen's ten child views under a LinearLayout root.
 * inflate produces the view tree and passes the root to bind. bind searches the root's children
 * for each id in a fixed order and either returns a binding with every field set or throws naming
 * the first id not found. The three toggles are held as SwitchCompat, so a caller reads and sets
 * their checked state straight from these fields; the binding itself stores no setting values.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Typed references to the views of R.layout.fragment_settings: the setting rows, the three switches
 * (light theme, ghost mode, chat password) and the current language with its flag.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Flag image for the current language; it and tvLanguage are separate fields, and nothing here
   * keeps the two in step.
   */
  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final LinearLayout layoutChangePassword;

  @NonNull
  public final LinearLayout layoutFaQ;

  @NonNull
  public final LinearLayout layoutHowItWorks;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  /**
   * This is the AppCompat SwitchCompat, not the platform Switch; the view in the layout must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat sbChatPswd;

  @NonNull
  public final SwitchCompat sbGhostMode;

  @NonNull
  public final SwitchCompat sbWhite;

  @NonNull
  public final TextView tvLanguage;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLanguage,
      @NonNull LinearLayout layoutChangePassword, @NonNull LinearLayout layoutFaQ,
      @NonNull LinearLayout layoutHowItWorks, @NonNull LinearLayout layoutLanguage,
      @NonNull LinearLayout layoutPrivacyPolicy, @NonNull SwitchCompat sbChatPswd,
      @NonNull SwitchCompat sbGhostMode, @NonNull SwitchCompat sbWhite,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.ivLanguage = ivLanguage;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutFaQ = layoutFaQ;
    this.layoutHowItWorks = layoutHowItWorks;
    this.layoutLanguage = layoutLanguage;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.sbChatPswd = sbChatPswd;
    this.sbGhostMode = sbGhostMode;
    this.sbWhite = sbWhite;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // The inflater never attaches the root; this step does, and it needs a non-null parent when
    // the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      // Lookups run in id order as written; for example, with layoutFaQ and sbWhite both absent,
      // the break happens at layoutFaQ and only it is named.
      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.layoutChangePassword;
      LinearLayout layoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.layoutFaQ;
      LinearLayout layoutFaQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaQ == null) {
        break missingId;
      }

      id = R.id.layoutHowItWorks;
      LinearLayout layoutHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowItWorks == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyPolicy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      // The switches are checked after the row layouts, so a missing row is reported before any
      // missing switch.
      id = R.id.sbChatPswd;
      SwitchCompat sbChatPswd = ViewBindings.findChildViewById(rootView, id);
      if (sbChatPswd == null) {
        break missingId;
      }

      id = R.id.sbGhostMode;
      SwitchCompat sbGhostMode = ViewBindings.findChildViewById(rootView, id);
      if (sbGhostMode == null) {
        break missingId;
      }

      id = R.id.sbWhite;
      SwitchCompat sbWhite = ViewBindings.findChildViewById(rootView, id);
      if (sbWhite == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The LinearLayout cast matches getRoot's return type and throws ClassCastException if the
      // layout's top view differs.
      return new FragmentSettingsBinding((LinearLayout) rootView, ivLanguage, layoutChangePassword,
          layoutFaQ, layoutHowItWorks, layoutLanguage, layoutPrivacyPolicy, sbChatPswd, sbGhostMode,
          sbWhite, tvLanguage);
    }
    // id holds the value of the failed lookup, which getResourceName turns into its readable
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
