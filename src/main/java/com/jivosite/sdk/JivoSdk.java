package com.jivosite.sdk;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * API JivoSites for Android
 * Hosts the chat page from the app's assets in a WebView. The page raises its events by
 * navigating to jivoapi://event/data, which is caught here and handed to the delegate.
 */
public class JivoSdk {
    public JivoDelegate delegate;
    private WebView webView;
    private String language;

    public JivoSdk(WebView webView, String language) {
        this.webView = webView;
        this.language = language;
    }

    public void prepare() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("jivoapi://")) {
                    return false;
                }
                String[] parts = url.substring("jivoapi://".length()).split("/", 2);
                if (delegate != null) {
                    delegate.onEvent(Uri.decode(parts[0]), parts.length > 1 ? Uri.decode(parts[1]) : "");
                }
                return true;
            }
        });
        webView.loadUrl("file:///android_asset/html/index_" + language + ".html");
    }

    /**
     * Runs methodName(data) of the page's chat API; data is the argument as JavaScript source.
     */
    public void callApiMethod(String methodName, String data) {
        webView.loadUrl("javascript:" + methodName + "(" + data + ");");
    }
}
