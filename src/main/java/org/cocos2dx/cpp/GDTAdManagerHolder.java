/*
 * Wraps one GDTAdSdk rewarded video in static state, built by the first init call; load and play
 * assume init has already run. loadRewardVideoAd attaches server-side verification options and
 * requests a video. onVideoCached then sets AdReadyOK, and onError clears it. playRewardVideoAd
 * shows the video, and onReward sets AdWatchOK. onADClose turns that flag into a result code for
 * AppActivity.adResult and then resets it.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * 用单例保存优量汇激励视频实例，在需要初始化sdk的时候调用
 */
public class GDTAdManagerHolder {

    /**
     * sInit limits SDK initialisation to one call per process. sCreated keeps a single
     * RewardVideoAD, so its listener is built once and reused by every load.
     */
    private static boolean sInit;
    /**
     * Set when a video is cached and cleared on error or on play; callers should read it through
     * isAdReadyOK, which also checks the instance.
     */
    public static boolean AdReadyOK;
    /**
     * Holds the reward state of the video now showing; onADClose reads it once and resets it.
     */
    public static boolean AdWatchOK;
    private static boolean sCreated;
    private static RewardVideoAD rewardVideoAD;


    public static void init(Context context) {
        doInit(context);
    }

    private static void doInit(Context context) {
        // sInit is set only after initWithoutStart returns, so if that call throws, the next init
        // tries again.
        if (!sInit) {
            GDTAdSdk.initWithoutStart(context, "YOUR_GDT_APP_ID");
            sInit = true;
        }
        // Runs on every init call; after the first one, sCreated makes it a no-op.
        create(AppActivity.getInstance());
    }


    public static void create(Context context){
        if(!sCreated){
            // Reached through init, the context is AppActivity.getInstance().
            rewardVideoAD = new RewardVideoAD(context, "YOUR_GDT_POS_ID", new RewardVideoADListener() {

                @Override
                public void onADLoad() {
                }

                @Override
                public void onADShow() {
                }

                @Override
                public void onADExpose() {
                }

                @Override
                public void onReward(Map<String, Object> map) {
                    AdWatchOK = true;
                }

                @Override
                public void onADClick() {
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onADClose() {
                    // 1：已获得奖励，2：未获得奖励
                    if(AdWatchOK)
                    {
                        AppActivity.adResult(1);
                    }
                    else
                    {
                        AppActivity.adResult(2);
                    }
                    // Without this reset, a later video closed before its reward would still
                    // report 1.
                    AdWatchOK = false;
                }

                @Override
                public void onVideoCached() {
                    AdReadyOK = true;
                }

                @Override
                public void onError(AdError adError) {
                    AdReadyOK = false;
                }
            });
            sCreated = true;
        }
    }

    /**
     * 调用激励视频负载
     */
    public static void loadRewardVideoAd(Activity activity, String customData) {
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setCustomData(customData)//额外信息通过该接口传递
                .setUserId("user123")//用户 ID
                .build();
        // Options are set again before each loadAD, so the customData from this call goes with
        // this request only.
        rewardVideoAD.setServerSideVerificationOptions(options);
        rewardVideoAD.loadAD();
    }

    /**
     * 播放激励视频
     */
    public static void playRewardVideoAd(Activity activity) {
        rewardVideoAD.showAD();
        // Cleared at once, so the same video is not reported ready again until onVideoCached fires
        // for a new load.
        AdReadyOK = false;
    }

    public static boolean isAdReadyOK()
    {
        // Both conditions must hold: a cache callback has arrived, and the instance reports that
        // it has not been shown.
        return AdReadyOK&&!rewardVideoAD.hasShown();
    }

}
