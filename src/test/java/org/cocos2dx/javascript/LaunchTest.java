/*
 * Checks how the app starts: the splash shows a coloured screen and opens the game after one
 * second, the game screen builds its engine view and ad containers, no screen moves on without a
 * network, and only one AppActivity drives the game. An activity's started intents are read from
 * its shadow and passed to the next activity by hand.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class LaunchTest extends GameTestBase {

    @Test
    public void splashOpensTheGameAfterOneSecond() {
        TapSplahActivity splash = Robolectric.buildActivity(TapSplahActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The splash's root view background must be exactly this ARGB color.
        assertEquals(0xFF1565C0, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());

        // At 900 ms nothing has started; the next 100 ms reaches the one-second mark, the game
        // activity is started and the splash finishes.
        idle(900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the splash's own intent, as it would be on a device.
        AppActivity game = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
        assertSame(game, AppActivity.mActivity);
        // Content's first child is the engine frame, holding the GL surface first and also the
        // native banner frame.
        ViewGroup engineFrame = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(engineFrame.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertNotNull(engineFrame.findViewById(AppActivity.getId("native_banner_frame", "id")));
        assertNotNull(game.findViewById(AppActivity.getId("splash_ad_container", "id")));
    }

    @Test
    public void withoutNetworkNeitherScreenGoesOnAndTheUserIsTold() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is what makes NetWorkUtil.check report offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        TapSplahActivity splash = Robolectric.buildActivity(TapSplahActivity.class).setup().get();
        // Even after the full second the splash stays put and shows the no_network dialog.
        idle(1000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(context.getString(TapSplahActivity.getId(context, "no_network", "string")), shadowOf(dialog).getMessage());

        // Cleared first, so the assert shows the offline game screen never registers itself as
        // mActivity.
        AppActivity.mActivity = null;
        Robolectric.buildActivity(AppActivity.class).setup();
        assertNull(AppActivity.mActivity);
    }

    @Test
    public void onlyTheFirstTaskRootInstanceDrivesTheGame() {
        AppActivity first = startGame();

        // An instance opened with FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes itself at once.
        Intent front = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        AppActivity broughtToFront = Robolectric.buildActivity(AppActivity.class, front).setup().get();
        assertTrue(broughtToFront.isFinishing());

        ActivityController<AppActivity> other = Robolectric.buildActivity(AppActivity.class);
        // An instance that isn't task root doesn't replace the first one as mActivity.
        shadowOf(other.get()).setIsTaskRoot(false);
        other.setup();
        assertSame(first, AppActivity.mActivity);
        assertNotSame(other.get(), AppActivity.mActivity);
    }
}
