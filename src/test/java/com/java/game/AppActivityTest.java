/*
 * Runs AppActivity under Robolectric with the stub ad and Cocos classes. Each test builds a fresh
 * activity, then drives TopOnVideo through a full play, a failed load or a show with nothing
 * ready. It checks the scripts the stub bridge logs, whether the ad is ready and the events Umeng
 * stores. Posted ad callbacks run only when the main looper is idled.
 */
package com.java.game;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.*;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// Umeng starts once a process, with the first test's app: the test that reads its events runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private ActivityController<AppActivity> app;

    @Before
    public void start() {
        // Echoes log lines to stdout, while scripts() reads the same lines back from ShadowLog.
        ShadowLog.stream = System.out;
        // setup() runs onCreate, so each test starts with Global.App set and an ad load under way.
        app = Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void adPlaysToTheScriptAndUmengAndTheNextLoads() throws Exception {
        AppActivity.showVideo();
        // Runs the stub's posted play callbacks and anything they queue, which includes the reload
        // that leaves the ad ready again.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("FNative.videoShow(1,'" + Config.topon_video_id + "' );",
                "FNative.videoClick()", "FNative.videoSuc()", "FNative.videoClose()"), scripts());
        assertTrue(AppActivity.video.rewardVideoAD.isAdReady());
        app.pause();
        SQLiteDatabase db = Global.App.openOrCreateDatabase("ua.db", 0, null);
        // The first apply and load come from the load started in setup. The rest come from the
        // play and the reload that follows it.
        String expected = "video_apply,video_load,video_apply,video_click,video_suc,video_load";
        String events = null;
        // Umeng stores the events on its own thread once the app pauses.
        for (int tries = 0; tries < 50 && !expected.equals(events); tries++) {
            Thread.sleep(100);
            events = DatabaseUtils.stringForQuery(db, "select group_concat(__e) from __et where __e like ?",
                    new String[] {"video%"});
        }
        assertEquals(expected, events);
    }

    @Test
    public void failedLoadClearsIsLoad() {
        TopOnVideo video = new TopOnVideo();
        // An empty id makes the stub report a failed load once the looper runs.
        video.loadVedio("");
        ShadowLooper.idleMainLooper();
        assertFalse(video.isLoad);
        video.loadVedio("");
        // The looper is not idled here, so this second load is still pending and isLoad stays
        // true.
        assertTrue(video.isLoad);
    }

    @Test
    public void showWithNoReadyAdSendsVideoFailAndLoads() {
        // A new video whose load was never started, so no ad is ready.
        AppActivity.video = new TopOnVideo();
        AppActivity.showVideo();
        // Both calls fail at once, because nothing can become ready without the looper running.
        AppActivity.showVideo();
        assertEquals(Arrays.asList("FNative.videoFail()", "FNative.videoFail()"), scripts());
        ShadowLooper.idleMainLooper();
        // The failed shows started a load, and that load completes when the looper idles.
        assertTrue(AppActivity.video.rewardVideoAD.isAdReady());
    }

    @Test
    public void startLoadsTheAd() {
        // The load started in onCreate has already finished when setup() returns, with no explicit
        // idle.
        assertTrue(AppActivity.video.rewardVideoAD.isAdReady());
    }

    private static List<String> scripts() {
        // Gives every script the stub bridge was asked to run, in order.
        return ShadowLog.getLogsForTag("JsBridge").stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
