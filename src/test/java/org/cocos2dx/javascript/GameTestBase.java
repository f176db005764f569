/*
 * Shared Robolectric base for the game tests: it sets the integrity flag before each test and
 * gives helpers to start the game screen, move the main looper's clock and read log messages by
 * tag. js() pairs a 300 ms idle with the JS log so tests see the calls delayCallJS queued.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import np._u30e;

/**
 * Tests begin behind the integrity check, which refuses every build outside them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    @Before
    public void passIntegrityCheck() {
        // Runs before any subclass @Before, since JUnit runs a superclass's @Before methods first,
        // so every activity is built with the flag set.
        _u30e.passForTests = true;
    }

    /** Opens the game screen as the splash does and returns it as the game's JS reaches it. */
    static AppActivity startGame() {
        // The controller is dropped; AppActivity.mActivity, the static the JS side reaches, is
        // returned instead.
        Robolectric.buildActivity(AppActivity.class).setup();
        return AppActivity.mActivity;
    }

    static void idle(long millis) {
        // Moves the paused main looper's clock forward and runs what falls due; idle(0) runs only
        // tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What was logged under tag; the engine's stand-in logs each script for JS under "JS". */
    static List<String> logs(String tag) {
        // Messages come in logging order and accumulate for the whole test.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What the game's JS has got, once delayCallJS's 300 ms have passed. */
    static List<String> js() {
        idle(300);
        return logs("JS");
    }
}
