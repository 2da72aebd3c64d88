package com.jivosite.sdk;

/**
 * API JivoSites for Android
 * delegate
 */

public interface JivoDelegate {
    void onEvent(String event, String data);
}
