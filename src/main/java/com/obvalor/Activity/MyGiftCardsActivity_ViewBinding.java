/*
 * Binds MyGiftCardsActivity's title TextView, a required view, when constructed, and clears it
 * again on unbind. That lookup fails if the layout lacks tvTitle, and a second unbind throws
 * because the target is already null.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class MyGiftCardsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyGiftCardsActivity target;

    @UiThread
    public MyGiftCardsActivity_ViewBinding(MyGiftCardsActivity target) {
        // The window's decor view serves as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyGiftCardsActivity_ViewBinding(MyGiftCardsActivity target, View view) {
        super(target, view);

        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyGiftCardsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        super.unbind();
    }
}
