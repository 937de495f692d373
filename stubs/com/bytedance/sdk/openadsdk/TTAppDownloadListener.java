// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which needs its ad service: the
// callbacks TTAdManagerHolder overrides. The stand-in downloads no app, so it calls none of them.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
