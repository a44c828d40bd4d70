/*
 * Static wrapper that writes debug messages to Android's logcat.
 */
package com.java.game;

import android.util.Log;

class Logs {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
