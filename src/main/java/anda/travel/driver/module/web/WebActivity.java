/*
 * Shows a web page in a WebView under a HeadView title. Callers build the Intent with
 * createIntent, or launch it with start or actionStart, passing the URL and the title as extras,
 * and onCreate reads them back. JavaScript is enabled, and a WebViewClient shows the progress bar
 * while a page loads and hides it when loading ends.
 */
package anda.travel.driver.module.web;

import anda.travel.driver.common.BaseActivity;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ldcx.ldcx.driver.R;

/**
 * 网页界面：标题和地址由启动方传入
 */
public class WebActivity extends BaseActivity {

    /**
     * Extra keys shared by createIntent and onCreate; both sides must use the same names.
     */
    private static final String URL = "URL";
    private static final String TITLE = "TITLE";

    HeadView mHeadView;
    WebView mWebView;
    ProgressBar mProgressBar;

    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        return intent;
    }

    public static void start(Context context, String url, String title) {
        context.startActivity(createIntent(context, url, title));
    }

    public static void actionStart(Context context, String url, String title) {
        start(context, url, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mWebView = (WebView) findViewById(R.id.web_view);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        // getStringExtra gives null when the caller passed no title.
        mHeadView.setTitle(getIntent().getStringExtra(TITLE));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient also keeps link clicks loading inside this WebView instead of
        // handing them to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        // The URL is loaded only after the client is set, so the first page's start and finish
        // also reach the progress bar.
        mWebView.loadUrl(getIntent().getStringExtra(URL));
    }
}
