/*
 * Hands a script string to the Cocos2d-x bridge to run in the game's JavaScript.
 */
package com.java.game;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class Cocos {

    public static void send(String js) {
        Cocos2dxJavascriptJavaBridge.evalString(js);
    }
}
