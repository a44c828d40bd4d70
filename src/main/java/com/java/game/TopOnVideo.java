/*
 * Loads and shows one rewarded video ad through ATRewardVideoAd, reporting each stage to analytics
 * with Global.UmengOnEvent and to the game script with Cocos.send. loadVedio builds the ad and its
 * listener once, then requests a load, and isLoad blocks overlapping requests until the loaded or
 * failed callback clears it. showAd plays a ready ad, or else starts a load and tells the game at
 * once that the video failed. Closing an ad starts the next load.
 */
package com.java.game;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

class TopOnVideo extends AppActivity {

    /**
     * Network details of the ad that last started playing; empty and -1 until the first play
     * start.
     */
    public static String NetworkPlacementId="";
    public static int NetworkFirmId=-1;

    public ATRewardVideoAd rewardVideoAD = null;
    public String AdID = "";
    /**
     * True while a load request is pending; only the loaded and failed callbacks reset it.
     */
    public boolean isLoad = false;

    public void loadVedio(String adID) {
        Logs.d("广告_视频TOP " + AdID, "开始加载  ");
        // A call made while a load is pending returns here, so no second request is issued.
        if (isLoad) return;
        isLoad = true;

        // The ad and listener are created only once, so later calls keep the first AdID even if a
        // different adID is passed.
        if (rewardVideoAD == null) {
            AdID = adID;
            rewardVideoAD = new ATRewardVideoAd(Global.App, AdID);
            rewardVideoAD.setAdListener(new ATRewardVideoListener() {

                @Override
                public void onRewardedVideoAdLoaded() {
                    isLoad = false;
                    Logs.d("广告_视频TOP", "加载成功");

                    // Listener reports are run on the game's GL thread, as every callback here
                    // does.
                    Global.App.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Global.UmengOnEvent(Config.video_load, "TOP_" + AdID);
                        }
                    });
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    isLoad = false;
                    Logs.d("广告_视频TOP", "加载失败" + adError.printStackTrace());

                    Global.App.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Global.UmengOnEvent(Config.video_fail, "TOP_" + AdID);
                        }
                    });
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                        // Stored before posting, because the runnable reads these fields when it
                        // runs.
                        NetworkPlacementId=atAdInfo.getNetworkPlacementId();
                        NetworkFirmId = atAdInfo.getNetworkFirmId();
                            Global.App.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    // With firm id 8 and placement "p1" this sends
                                    // FNative.videoShow(8,'p1' );.
                                    Cocos.send("FNative.videoShow("+NetworkFirmId+",'"+NetworkPlacementId+"' );");
                                }
                            });
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                    Logs.d("广告_视频TOP", "关闭");
                    // Reloading on close prepares the next ad; if a load is already pending the
                    // isLoad guard makes this a no-op.
                    loadVedio(AdID);

                    Global.App.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos.send("FNative.videoClose()");
                        }
                    });
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                    Global.App.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Global.UmengOnEvent(Config.video_click, "TOP_" + AdID);
                            Cocos.send("FNative.videoClick()");
                        }
                    });
                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    Logs.d("广告_视频TOP", "完成");
                    Global.App.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Global.UmengOnEvent(Config.video_suc, "TOP_" + AdID);
                            Cocos.send("FNative.videoSuc()");
                        }
                    });
                }
            });
        }

        // Later calls skip creation and reuse the same ad object here.
        rewardVideoAD.load();
        // Counted once per load request, and sent directly rather than on the GL thread.
        Global.UmengOnEvent(Config.video_apply, "TOP_" + AdID);
    }

    public void showAd() {
        if (rewardVideoAD != null) {
            if (rewardVideoAD.isAdReady()) {
                rewardVideoAD.show(Global.App);
            } else {
                loadVedio(AdID);
                // The game gets a failure now even though a load has started, so it must ask again
                // later.
                Cocos.send("FNative.videoFail()");
            }
        } else {
            // With no ad object yet, the configured id is used to create one.
            loadVedio(Config.topon_video_id);
            Cocos.send("FNative.videoFail()");
        }
    }
}
