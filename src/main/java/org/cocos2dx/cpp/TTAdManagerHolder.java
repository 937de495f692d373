/*
 * Wraps a TTAdSdk rewarded video in static state. init calls TTAdSdk.init and start once, then
 * create builds a single TTAdNative from AppActivity.getInstance(). Each loadRewardVideoAd
 * requests permission on its first call and returns early while the SDK is not ready. Otherwise it
 * asks for a video, stores the loaded TTRewardVideoAd and attaches listeners to it;
 * onRewardArrived sets AdWatchOK, and closing the ad reports 1 or 2 to AppActivity.adResult.
 * Either cached callback sets AdReadyOK, and playRewardVideoAd shows the stored ad, drops it and
 * clears the flag. get throws until init has run, so init must come first.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class TTAdManagerHolder {

    private static boolean sInit;
    public static boolean AdReadyOK;
    public static boolean AdWatchOK;
    /**
     * Makes the permission request in loadRewardVideoAd happen at most once per process.
     */
    private static boolean sRequest;
    private static boolean sCreated;
    private static TTRewardVideoAd mttRewardVideoAd;
    private static TTAdNative mTTAdNative;

    /**
     * create and loadRewardVideoAd both go through get, so either one throws a RuntimeException if
     * it runs before init.
     */
    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        // sInit only records that init was called; it says nothing about whether start succeeded.
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }

    private static void doInit(Context context) {
        if (!sInit) {
            // init comes before start; the start callback only logs, and its outcome is not
            // stored.
            TTAdSdk.init(context, buildConfig());
            //初始化之后调用start方法启动，参数为穿山甲初始化结果的回调
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i("TTAd", "success: " + TTAdSdk.isSdkReady());
                }
                @Override
                public void fail(int code, String msg) {
                    Log.i("TTAd", "fail:  code = " + code + " msg = " + msg);
                }
            });
            // sInit is set as soon as start is called, before any callback arrives, so
            // loadRewardVideoAd checks TTAdSdk.isSdkReady separately.
            sInit = true;
        }
        create(AppActivity.getInstance());
    }

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId("YOUR_TT_APP_ID")
                .appName("何不闯江湖")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .directDownloadNetworkType(4, 5)
                .supportMultiProcess(false)
                .debug(true)
                .build();
    }


    public static void create(Context context){
        if(!sCreated){
            // A direct create call before init throws here, inside get.
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
            sCreated = true;
        }
    }


    /**
     * 调用激励视频负载
     */
    public static void loadRewardVideoAd(Activity activity, String MediaExtra) {
        // The request is made and the flag is set even when this load then returns early because
        // the SDK is not ready.
        if(!sRequest){
            TTAdManagerHolder.get().requestPermissionIfNecessary(activity);
            sRequest = true;
        }

        // The early return makes no request and fires no callback, so AdReadyOK keeps its earlier
        // value and the caller gets no signal that the load was skipped.
        if(TTAdSdk.isSdkReady()==false)
        {
            return;
        }


        // The caller's MediaExtra string goes with this request only; a new AdSlot is built for
        // every load.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_CODE_ID")
                .setExpressViewAcceptedSize(750, 1334)
                .setMediaExtra(MediaExtra)
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String errorMessage) {
                AdReadyOK = false;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Replaces any ad stored earlier, so play always shows the most recently loaded
                // ad.
                mttRewardVideoAd = ad;
                // Listeners are attached to each newly loaded ad, so every ad reports its own
                // reward and close.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // 1：已获得奖励，2：未获得奖励
                        if(AdWatchOK)
                        {
                            AppActivity.adResult(1);
                        }
                        else
                        {
                            AppActivity.adResult(2);
                        }
                        // The reset starts the next ad from the no-reward state.
                        AdWatchOK = false;
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    // Does nothing, so the reward state comes only from onRewardArrived.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                        // AdWatchOK follows the latest report, so an invalid report after a valid
                        // one clears the reward before close.
                        if (isRewardValid) {
                            AdWatchOK = true;
                        } else {
                            AdWatchOK = false;
                        }

                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // Every download callback is empty; download progress does not affect the ready or
                // reward flags.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }
                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }

                });
            }

            // Both cached overloads set the same flag, whichever one the SDK calls.
            @Override
            public void onRewardVideoCached() {
                AdReadyOK = true;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                AdReadyOK = true;
            }
        });
    }

    /**
     * 播放激励视频
     */
    public static void playRewardVideoAd(Activity activity) {
        mttRewardVideoAd.showRewardVideoAd(activity);
        // Dropping the reference means each loaded ad is shown once; another load must store a new
        // ad before the next play.
        mttRewardVideoAd = null;
        // AdReadyOK stays false until a cached callback for a new load sets it.
        AdReadyOK = false;
    }
}
