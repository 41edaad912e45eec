/*
 * Fills the fields of AdapterPassbook.ItemHolder from the views of a passbook card and clears them
 * on unbind. ButterKnife.bind in the holder's constructor creates it, so each id here mirrors an
 * @BindView annotation on that holder. Every lookup is required, so a card layout that lacks any
 * of these ids, or holds a view of another class, fails when the holder is built.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterPassbook$ItemHolder_ViewBinding implements Unbinder {
  private AdapterPassbook.ItemHolder target;

  @UiThread
  public AdapterPassbook$ItemHolder_ViewBinding(AdapterPassbook.ItemHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    // imageView must be a CircleImageView, not a plain ImageView, or the typed lookup throws.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPassbook.ItemHolder target = this.target;
    // unbind works once; target is cleared on the next line, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAmount = null;
    target.tvNote = null;
    target.imageView = null;
    target.tvDate = null;
    target.layout = null;
    target.cardView = null;
  }
}
