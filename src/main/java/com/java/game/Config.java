/*
 * Holds the names of the reward-video events and the ad and analytics keys.
 */
package com.java.game;

class Config {

    /**
     * The test expects these names, in this order of use, among Umeng's stored events after one ad
     * cycle.
     */
    public static final String video_apply = "video_apply";
    public static final String video_load = "video_load";
    public static final String video_fail = "video_fail";
    public static final String video_click = "video_click";
    public static final String video_suc = "video_suc";

    // Placeholders, to replace for a release.
    public static final String topon_video_id = "b0000000000000";
    public static final String umeng_key = "000000000000000000000000";
}
