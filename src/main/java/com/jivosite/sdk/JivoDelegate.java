package com.jivosite.sdk;

/**
 * API JivoSites for Android
 * delegate
 */

public interface JivoDelegate {
    /**
     * The parameters arrive as a single string, not as a map.
     */
    void onEvent(String event, String paramsMap);
}
