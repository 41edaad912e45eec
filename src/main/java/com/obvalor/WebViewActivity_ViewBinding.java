/*
 * ButterKnife binding that finds the activity's web view, back button, title and progress bar in a
 * root view, stores them in the activity's fields, and links a back-button click to
 * finishActivity. unbind undoes this by clearing the fields and the listener.
 */
package com.obvalor;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebViewActivity target;

  /**
   * The back-button view is kept so that unbind can remove the click listener from it.
   */
  private View view7f0a0325;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'ivBack' and method 'finishActivity'");
    target.ivBack = Utils.castView(view, R.id.imgBack, "field 'ivBack'", ImageView.class);
    view7f0a0325 = view;
    // The debouncing listener drops repeated taps that arrive together, so finishActivity is not
    // triggered several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.progressBar = null;

    view7f0a0325.setOnClickListener(null);
    view7f0a0325 = null;

    // The base class is unbound last, after this class's fields are cleared.
    super.unbind();
  }
}
