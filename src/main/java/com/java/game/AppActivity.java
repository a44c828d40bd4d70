/*
 * Starts the game activity: it records itself as Global.App, initialises Umeng, then creates the
 * one reward video and starts loading it so that showVideo can play it later.
 */
package com.java.game;

import android.os.Bundle;
import com.umeng.commonsdk.UMConfigure;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    static TopOnVideo video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.App = this;
        UMConfigure.init(this, Config.umeng_key, "game", UMConfigure.DEVICE_TYPE_PHONE, null);
        video = new TopOnVideo();
        video.loadVedio(Config.topon_video_id);
    }

    // Called by the game script through the JS bridge.
    public static void showVideo() {
        // video is null until onCreate assigns it, so a call made before then throws a
        // NullPointerException.
        video.showAd();
    }
}
