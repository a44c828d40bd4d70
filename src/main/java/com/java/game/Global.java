/*
 * Keeps the running activity so that Umeng events can be logged without a context being passed in.
 */
package com.java.game;

import com.umeng.analytics.MobclickAgent;

class Global {

    public static AppActivity App;

    public static void UmengOnEvent(String id, String label) {
        MobclickAgent.onEvent(App, id, label);
    }
}
