/*
 * Exercises the real-name gate against a local HTTP server from RealNameServer: the server is
 * given the game ids that require real name, Consts.SERVER_URL is pointed at it, and the test
 * counts how often the gate's callback completes. Answers arrive on a background thread and are
 * posted to the main looper, so awaitAnswer pumps the looper while sleeping, without moving its
 * clock, until the expected gate log lines appear. The rest covers the gate screen, restart and
 * anti-addiction results.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import server.RealNameServer;

public class RealNameTest extends GameTestBase {

    private RealNameVerifyActivity activity;
    private HttpServer server;
    private final AtomicInteger completed = new AtomicInteger();
    /**
     * Each onComplete adds one, so the count shows whether and how often the gate completed.
     */
    private final RealNameVerify.Callback callback = completed::incrementAndGet;

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(RealNameVerifyActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts the server stand-in on a free loopback port and points Consts.SERVER_URL at it. */
    private void startServer(String gameId) throws Exception {
        // Port 0 lets the system pick a free port; only the given game id requires real name.
        server = RealNameServer.start(0, Set.of(gameId));
        Consts.SERVER_URL = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Runs the main thread, without letting time pass, until the gate has logged the server's answer. */
    private void awaitAnswer(int logged) throws InterruptedException {
        // Sleeps give the HTTP thread time to answer while idle() runs posted work without moving
        // the clock, so a 100 ms delayed completion still waits; after 500 rounds of 10 ms the
        // count check fails.
        for (int i = 0; i < 500 && logs(Consts.TAG).size() < logged; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(logged, logs(Consts.TAG).size());
    }

    @Test
    public void gateCompletesAtOnceWhenRealNameIsOffAndKeepsTheUserId() throws Exception {
        startServer("another-game");
        RealNameVerify.showRealName(activity, callback);
        // A 32-character lowercase hex id kept in preferences; the second call below reuses it.
        String userId = Consts.USER_ID;
        assertTrue(userId.matches("[0-9a-f]{32}"));
        // Two gate log lines mark the answer; with real name off the callback has already run
        // once, with no time passing.
        awaitAnswer(2);
        assertEquals(1, completed.get());

        RealNameVerify.showRealName(activity, callback);
        assertEquals(userId, Consts.USER_ID);
    }

    @Test
    public void gateCompletesAfter100msWhenRealNameIsOnOrTheServerCannotBeReached() throws Exception {
        startServer(Consts.GAME_ID);
        RealNameVerify.showRealName(activity, callback);
        awaitAnswer(2);
        // With real name on, completion waits 100 ms of looper time.
        assertEquals(0, completed.get());
        idle(100);
        assertEquals(1, completed.get());

        // With the server stopped the request fails, yet the gate completes after the same 100 ms;
        // the log count goes from 2 to 4.
        server.stop(0);
        RealNameVerify.showRealName(activity, callback);
        awaitAnswer(4);
        assertEquals(1, completed.get());
        idle(100);
        assertEquals(2, completed.get());
    }

    @Test
    public void screenOpensTheGameAndACompletedCallbackEntersItAgain() {
        // Opening the screen registers it as mActivity, starts AppActivity and finishes itself.
        assertSame(activity, RealNameVerifyActivity.mActivity);
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // An EnterGameCallback completed on its own opens AppActivity again.
        new EnterGameCallback(activity).onComplete();
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restartRelaunchesTheApp() {
        // Starts the splash again and kills the current process, which ShadowProcess records.
        activity.restart();
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(TapSplahActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void antiAddictionResultCompletesTheGateOrShowsTheMessage() throws Exception {
        startServer(Consts.GAME_ID);
        RealNameVerify.showRealName(activity, callback);
        awaitAnswer(2);
        RealNameVerifyListener listener = new RealNameVerifyListener();

        // Code 100 completes the gate and logs one UnionFcmSDK line.
        listener.onFcm(100, "ok");
        assertEquals(1, completed.get());
        assertEquals(1, logs("UnionFcmSDK").size());

        // Code 1001 shows its message as a toast instead, and the count stays 1.
        listener.onFcm(1001, "未成年人禁止游戏");
        assertEquals("未成年人禁止游戏", ShadowToast.getTextOfLatestToast());
        assertEquals(1, completed.get());
    }
}
