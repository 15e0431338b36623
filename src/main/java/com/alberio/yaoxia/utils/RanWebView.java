/*
 * Sets a WebView's settings and client, then starts loading the url.
 */
package com.alberio.yaoxia.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens an H5 page in a WebView: scripts and DOM storage on, the page fitted to the width, links kept inside.
 */
public class RanWebView {

    public static void initWv(String url, WebView wv) {
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode zooms the page out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps clicked links loading in this view instead of handing them
        // to a browser.
        wv.setWebViewClient(new WebViewClient());
        wv.loadUrl(url);
    }
}
