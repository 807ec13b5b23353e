/*
 * Fills the screen with one X5WebView made in code, loads the intent's URL extra into it, and
 * destroys it with the activity.
 */
package com.cyrano.Zxxxljkjy.read.activity;

import android.os.Bundle;

import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.read.view.X5WebView;

/**
 * Shows the web page of an ad, given as "ADVERTISING_URL".
 */
public class AdvertisingWebViewActivity extends BaseActivity {

    private X5WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new X5WebView(this);
        setContentView(mWebView);
        mWebView.loadUrl(getIntent().getStringExtra("ADVERTISING_URL"));
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own teardown runs.
        mWebView.destroy();
        super.onDestroy();
    }
}
