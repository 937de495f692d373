/*
 * Serves as the game's launch activity: onCreate stores the instance for static access and then
 * starts the TT, GDT and TapADN holders in that order. A static int keeps the reward outcome of
 * the last played video for the game to poll.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏启动的Activity，初始化三家广告sdk，保存激励视频结果供游戏读取
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Null until the first onCreate runs, and replaced by each later activity's onCreate.
     */
    private static AppActivity instance;
    // 1：已获得奖励，2：未获得奖励
    public static int AdResult;

    public static AppActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept first: each holder's init hands getInstance() to its create.
        instance = this;
        TTAdManagerHolder.init(this);
        GDTAdManagerHolder.init(this);
        TapADNManagerHolder.init(this);
    }

    /**
     * Overwrites any earlier result and nothing here resets it, so a caller that needs a fresh
     * value clears AdResult first, as the tests do by setting it to 0.
     */
    public static void adResult(int result) {
        AdResult = result;
    }
}
