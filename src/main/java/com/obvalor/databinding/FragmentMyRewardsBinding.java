/*
 * Inflates fragment_my_rewards and resolves three children under a RelativeLayout root: two
 * LinearLayouts and a RecyclerView. Both inflate overloads pass through bind, the only caller of
 * the private constructor, so every field of a returned binding is non-null. A missing child makes
 * bind throw with that child's resource name.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class FragmentMyRewardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other view fields, assigned once and never null after bind returns; this class leaves
   * visibility as the layout declares it.
   */
  @NonNull
  public final LinearLayout llNoRewards;

  @NonNull
  public final LinearLayout llRefer;

  @NonNull
  public final RecyclerView rvRewards;

  private FragmentMyRewardsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoRewards, @NonNull LinearLayout llRefer,
      @NonNull RecyclerView rvRewards) {
    this.rootView = rootView;
    this.llNoRewards = llNoRewards;
    this.llRefer = llRefer;
    this.rvRewards = rvRewards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; attaching happens below only
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and id is updated before each one, so a break carries the ID of
      // the first view not found; for example, llRefer when llNoRewards exists but llRefer does
      // not.
      id = R.id.llNoRewards;
      LinearLayout llNoRewards = ViewBindings.findChildViewById(rootView, id);
      if (llNoRewards == null) {
        break missingId;
      }

      id = R.id.llRefer;
      LinearLayout llRefer = ViewBindings.findChildViewById(rootView, id);
      if (llRefer == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root handed to bind is a RelativeLayout.
      return new FragmentMyRewardsBinding((RelativeLayout) rootView, llNoRewards, llRefer,
          rvRewards);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
