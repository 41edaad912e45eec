/*
 * Shows a web page named by the launching intent's "link" extra. An optional "name" extra sets the
 * title, and the back button closes the activity with a slide animation. onCreate binds the views,
 * enables JavaScript while blocking file access, and turns a link without an http or https scheme
 * into an http URL. It then installs a client that keeps navigation in the WebView, except for
 * URLs containing the app's package name, which go out through a VIEW intent.
 */
package com.obvalor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Utilites.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.imgBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    String link;

    @OnClick(R.id.imgBack)
    void finishActivity(){
        // The transition override follows finish so that the exit uses the slide animation rather
        // than the default one.
        finish();
        overridePendingTransition(R.anim.left_in,R.anim.right_out);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        tvTitle.setTextSize(16);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        link = getIntent().getStringExtra("link");
        if (getIntent().hasExtra("name"))
            tvTitle.setText(getIntent().getStringExtra("name"));
        // With no link, nothing is loaded and no client is installed, so the page stays blank.
        if (link == null) return;
        String scheme = Uri.parse(link).getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
            webView.loadUrl(link);
        else
            webView.loadUrl("http://" + link);
        webView.setWebViewClient(new WebViewClient () {
            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // getCallingActivity returns null unless the activity was started for a result, so
                // only in that case is progress shown or hidden.
                if (getCallingActivity() != null)
                hideProgress();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (getCallingActivity() != null)
                showProgress();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // This is a substring match, so the package name anywhere in the URL,
                    // including its query, sends the URL to another app.
                    if (url.contains("com.obvalor")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        ((Activity) (view.getContext())).startActivity(intent);
                        return true;
                    } else {
                        // Loading the URL in the same view and returning true keeps all other
                        // navigation inside this WebView.
                        view.loadUrl(url);
                        return true;
                    }
                } catch (ActivityNotFoundException anf) {
                    // When no app handles the intent, the URL's host and query are appended to a
                    // store path, and that page is loaded in the WebView.
                    Uri uriUrl = Uri.parse(url);
                    view.loadUrl("http://play.google.com/store/apps/" + uriUrl.getHost() + "?" + uriUrl.getQuery());
                    return true;
                }
            }
        });
    }
}
