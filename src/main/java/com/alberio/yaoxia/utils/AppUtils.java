/*
 * Two static helpers: one tears down a WebView, and the other reads the app's version code from
 * the package manager.
 */
package com.alberio.yaoxia.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AppUtils {

    /**
     * Releases a page's WebView when the page closes: stops it, takes it out of its parent and destroys it.
     */
    public static void webView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        // A blank page replaces the current one before the view is torn down.
        webView.loadUrl("about:blank");
        // The view is taken out of its parent before destroy, because WebView must not be
        // destroyed while still attached.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, the result is 0.
            return 0;
        }
    }
}
