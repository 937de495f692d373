/*
 * Wraps a TapAdSdk rewarded video in static state. init runs doInit once, which configures the SDK
 * with the media id, key, channel and a custom controller. It then calls create, which keeps one
 * TapAdNative. loadRewardVideoAd requests a video for a fixed ad space with the caller's extra
 * string. The load and cache callbacks store the ad and set AdReadyOK, and an error clears it.
 * playRewardVideoAd attaches an interaction listener just before it shows the ad, so reward checks
 * set AdWatchOK and closing reports 1 or 2 to AppActivity.adResult.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapAdSdk;
import com.tapsdk.tapad.TapRewardVideoAd;

/**
 * 用单例保存TapAdNative实例，在需要初始化sdk的时候调用
 */
public class TapADNManagerHolder {

    private static boolean sInit;
    /**
     * Set by the load and cache callbacks, and cleared by onError and by playRewardVideoAd.
     */
    public static boolean AdReadyOK;
    /**
     * Set by onRewardVerify while the ad shows; onAdClose reads it and resets it.
     */
    public static boolean AdWatchOK;
    private static boolean sCreated;
    private static TapAdNative tapAdNative;
    /**
     * The ad that the latest load or cache callback stored; playRewardVideoAd shows it.
     */
    private static TapRewardVideoAd rewardVideoAd;

    public static void init(Context context) {
        // The once-only guard is here rather than in doInit, which has none, so the SDK should be
        // set up through init.
        if(!sInit) {
            doInit(context);
            // sInit is set only after doInit returns, so if TapAdSdk.init throws, a later init
            // tries again.
            sInit = true;
        }

        // create runs on every init call; its own sCreated flag makes repeat calls do nothing.
        create(AppActivity.getInstance());
    }

    private static void doInit(Context context) {
        // The custom controller answers the SDK's capability queries: it allows phone state,
        // external writes, location, the installed-app list, Wi-Fi state and Android ID, and
        // returns null for location and custom user.
        TapAdSdk.init(context,new TapAdConfig.Builder()
                .withMediaId(1003686L) // 媒体ID
                .withMediaName("何不闯江湖") // 媒体名称
                .withMediaKey("YOUR_TAP_MEDIA_KEY") // 媒体密钥
                .withMediaVersion("1") // 当前应用的渠道版本号
                .withGameChannel("3") // 渠道
                .withCustomController(new TapAdCustomController() {  // 个性化广告设置
                    @Override
                    public boolean isCanUsePhoneState() {
                        // 是否可获取手机权限
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        // 是否可获取写外部存储权限
                        return true;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        // 是否可获取位置权限
                        return true;
                    }

                    // Returning null hands the SDK no location object even though location use is
                    // allowed above.
                    @Override
                    public TapAdLocation getTapAdLocation() {
                        // 返回位置信息
                        return null;
                    }

                    @Override
                    public boolean alist() {
                        // 是否可以获取应用安装列表
                        return true;
                    }

                    @Override
                    public String getDevImei() {
                        // 返回开发者设置的标示手机的IMEI值
                        return "";
                    }

                    @Override
                    public String getDevOaid() {
                        // 返回开发者设置的标示手机的OAID值
                        return "";
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        // 是否可以获取Wi-FI权限
                        return true;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        // 是否可以获取AndroidId
                        return true;
                    }

                    // Returning null hands the SDK no custom user object.
                    @Override
                    public CustomUser provideCustomUser() {
                        // 返回匿名标识
                        return null;
                    }
                })
                .build());
    }


    public static void create(Activity activity){
        // sCreated guards creation of the single TapAdNative; the first activity passed in is
        // kept.
        if(!sCreated){
            tapAdNative = TapAdManager.get().createAdNative(activity);
            sCreated = true;
        }
    }


    /**
     * 调用激励视频负载
     */
    public static void loadRewardVideoAd(Activity activity, String extra) {

        //配置用于请求广告的参数
        //新建一个请求广告的参数类AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                .withSpaceId(1000637) //广告位Id
                .withRewordName("道具") // 奖励名称
                .withRewordAmount(1) // 奖励数量
                .withExtra1(extra) // 扩展字段1
                .withUserId("user123456") // 用户id
                .build();
        //请求广告,请求过程会有回调
        tapAdNative.loadRewardVideoAd(adRequest, new TapAdNative.RewardVideoAdListener() {
                    /**
                     * 请求广告数据失败的回调
                     */
                    @Override
                    public void onError(int code, String message) {
                        // The error code and message are logged on separate lines under the TapAd
                        // tag.
                        AdReadyOK = false;
                        Log.i("TapAd",Integer.toString(code));
                        Log.i("TapAd",message);
                    }

                    /**
                     * 请求广告成功的回调
                     */
                    @Override
                    public void onRewardVideoAdLoad(TapRewardVideoAd ad) {
                        // The ad is stored and marked ready on load, before any caching callback.
                        rewardVideoAd = ad;
                        AdReadyOK = true;
                        Log.i("TapAd","AdReadyOK");
                    }

                    @Override
                    public void onRewardVideoCached(TapRewardVideoAd tapRewardVideoAd) {
                        // When caching completes, the stored ad is replaced with the instance
                        // passed here, and the ready flag is set again.
                        rewardVideoAd = tapRewardVideoAd;
                        AdReadyOK = true;
                        // 广告视频缓存成功
                    }
                });
    }

    /**
     * 播放激励视频
     */
    public static void playRewardVideoAd(Activity activity) {
        //设置广告交互回调，再调用广告展示接口
        rewardVideoAd.setRewardAdInteractionListener(new TapRewardVideoAd.RewardAdInteractionListener() {
            /**
             * 奖励验证回调
             */
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // The reward counts only when it is verified with no error code.
                AdWatchOK = rewardVerify && errorCode == 0;
            }

            // 关闭回调api
            @Override
            public void onAdClose() {
                // 1：已获得奖励，2：未获得奖励
                if(AdWatchOK)
                {
                    // AdWatchOK was set by onRewardVerify during this show, and is true only if
                    // verification passed with error code 0.
                    AppActivity.adResult(1);
                }
                else
                {
                    AppActivity.adResult(2);
                }
                // Without this reset, a later ad closed without a verified reward would still
                // report 1.
                AdWatchOK = false;
            }

            /**
             * 广告点击回调
             */
            @Override
            public void onAdClick() {
            }

            /**
             * 开启视频播放后的回调
             */
            @Override
            public void onAdShow() {
            }

            // 视频播放中错误api
            @Override
            public void onVideoError() {
            }

            // 跳过激励视频广告回调api
            @Override
            public void onSkippedVideo() {
            }


            // 视频播放完成回调api
            @Override
            public void onVideoComplete() {
            }
        });//参数为广告交互回调接口
        // The listener is attached before showRewardVideoAd so that callbacks from this show reach
        // it; a new listener is built on every play.
        rewardVideoAd.showRewardVideoAd(activity);
        // AdReadyOK stays false until a load or cache callback from a later loadRewardVideoAd sets
        // it again.
        AdReadyOK = false;
    }
}
