// Stand-in for the Cocos2d-x JS bridge: no game script here, so each script goes to logcat.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("JsBridge", script);
    }
}
