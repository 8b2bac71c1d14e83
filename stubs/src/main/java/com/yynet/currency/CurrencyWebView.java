/*
 * Loads a URL with JavaScript on and keeps followed links inside itself.
 */
package com.yynet.currency;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the web-view library that no registry serves: a WebView that loads a page with
 * JavaScript on and keeps the links it follows inside itself.
 */
public class CurrencyWebView extends WebView {

    public CurrencyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** headers are extra HTTP headers sent with the request; null sends none. */
    public void load(Activity activity, String url, Map<String, String> headers) {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
        loadUrl(url, headers != null ? headers : new HashMap<String, String>());
    }
}
