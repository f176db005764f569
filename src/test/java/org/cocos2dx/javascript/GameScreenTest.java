/*
 * Covers the game screen's own duties under Robolectric: the delayed resume call to JS, releasing
 * the real-name SDK on destroy, starting the ad and analytics SDKs once after real name, typed
 * analytics events, the signed uid for JS, md5, opening other apps and stores, and reading
 * manifest meta-data. Checks read effects through logs and the shadows' started-activity queue
 * rather than internals.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameScreenTest extends GameTestBase {

    private static final String ANALYTICS = "ThinkingAnalyticsSDK";

    @Test
    public void resumeTellsJsAfter300msAndDestroyReleasesLeyo() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // At 250 ms the resume call is still pending; js() idles 300 ms more, so by 550 ms it has
        // reached JS.
        idle(250);
        assertTrue(logs("JS").isEmpty());
        assertEquals(List.of("cc.plat.onResume()"), js());

        // Destroy releases the LeyoRealNameSDK, logged once as released.
        controller.pause().stop().destroy();
        assertEquals(List.of("released"), logs("LeyoRealNameSDK"));
    }

    @Test
    public void realNameSuccStartsTheSdkOnce() throws Exception {
        AppActivity game = startGame();
        // JS calls in on the engine's GL thread.
        Thread glThread = new Thread(game::realNameSucc);
        // Started and joined so the call comes from another thread; idle(0) then runs anything it
        // queued on the main looper.
        glThread.start();
        glThread.join();
        idle(0);
        assertEquals(List.of("Login_events {}"), logs(ANALYTICS));
        assertTrue(game.mInterstitialAd.isAdReady());
        assertTrue(game.mFullAd.isAdReady());
        assertTrue(game.mRewardVideoAd.isAdReady());
        assertNotNull(game.mBannerView);
        assertNotNull(game.mNativeBannerView);
        // The big banner isn't built at start; AdsTest loads it on demand.
        assertNull(game.mBigBannerView);

        // A second realNameSucc must do nothing: no second Login_events event and the same banner
        // object.
        Object banner = game.mBannerView;
        game.realNameSucc();
        assertEquals(1, logs(ANALYTICS).size());
        assertSame(banner, game.mBannerView);
    }

    @Test
    public void analyticsTypesListedKeysAndDropsBadJson() {
        AppActivity game = startGame();
        game.realNameSucc();
        game.shuShuSharedInstance("open_game");
        // Known keys get fixed types: new_level becomes an int (12.75 gives 12), from a string (5
        // gives "5"), and view_complete stays boolean.
        game.shuShuSharedInstanceByAttr("level", "{\"new_level\": 12.75, \"view_complete\": true, \"from\": 5}");
        // Truncated JSON logs no event at all, and neither does a new_level that can't be read as
        // a number.
        game.shuShuSharedInstanceByAttr("level", "{\"new_level\": ");
        game.shuShuSharedInstanceByAttr("level", "{\"new_level\": \"first\"}");
        assertEquals(List.of("Login_events {}", "open_game {}", "level {\"new_level\":12,\"view_complete\":true,\"from\":\"5\"}"),
                logs(ANALYTICS));
    }

    @Test
    public void getGameSignsTheLeyoUidForJs() {
        AppActivity game = startGame();
        // Lets the resume call reach JS first, so it is entry 0 and getGame's call is entry 1.
        idle(300);
        // An installed package whose uid, 10123, is what getGame reads and signs.
        PackageInfo leyo = new PackageInfo();
        leyo.packageName = "com.lingshou.leyo";
        leyo.applicationInfo = new android.content.pm.ApplicationInfo();
        leyo.applicationInfo.packageName = leyo.packageName;
        leyo.applicationInfo.uid = 10123;
        shadowOf(game.getPackageManager()).installPackage(leyo);

        game.getGame();
        // The call carries the uid as text, a decimal time and a 32-character lowercase hex
        // signature.
        Matcher call = Pattern.compile("cc\\.plat\\.onRealName\\(\"10123\", (\\d+), \"([0-9a-f]{32})\"\\)").matcher(js().get(1));
        assertTrue(call.matches());
        // The signature is md5 over uid, time and REAL_KEY joined with no separators.
        assertEquals(AppActivity.md5("10123" + call.group(1) + Constants.REAL_KEY), call.group(2));

        // With the package gone the uid is empty, but a call is still made.
        shadowOf(game.getPackageManager()).deletePackage(leyo.packageName);
        game.getGame();
        assertTrue(js().get(2).startsWith("cc.plat.onRealName(\"\", "));
    }

    @Test
    public void md5IsLowercaseHexAndEmptyForEmptyText() {
        // Empty text gives an empty string, not the digest of an empty input.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", AppActivity.md5("abc"));
        assertEquals("", AppActivity.md5(""));
    }

    @Test
    public void leyoRealNameReachesJs() {
        AppActivity game = startGame();
        game.verifyRealName();
        // Read without idling, so this call reaches JS at once rather than after the 300 ms delay,
        // and it is the only one logged.
        assertEquals(List.of("cc.plat.onRealNameSucc(18)"), logs("JS"));
    }

    @Test
    public void otherAppsAndMarketsOpenTheRightActivity() {
        AppActivity game = startGame();
        ShadowPackageManager packages = shadowOf(game.getPackageManager());

        // Not installed: the download URL is opened with ACTION_VIEW.
        game.isInstallApp("com.other.game", "https://example.org/other.apk");
        Intent download = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("https://example.org/other.apk"), download.getData());

        // Once the package has a launcher activity, the same call starts that activity instead.
        ComponentName otherMain = new ComponentName("com.other.game", "com.other.game.Main");
        packages.addActivityIfNotPresent(otherMain);
        packages.addIntentFilterForActivity(otherMain, launcherFilter());
        game.isInstallApp("com.other.game", "https://example.org/other.apk");
        assertEquals(otherMain, shadowOf(game).getNextStartedActivity().getComponent());

        // A market intent that resolves only to com.other.market starts nothing; once
        // com.huawei.appmarket resolves too, it gets an explicit component.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.other.game"));
        packages.addResolveInfoForIntent(market, marketActivity("com.other.market"));
        game.goToAppMarket("com.other.game");
        assertNull(shadowOf(game).getNextStartedActivity());
        packages.addResolveInfoForIntent(market, marketActivity("com.huawei.appmarket"));
        game.goToAppMarket("com.other.game");
        assertEquals("com.huawei.appmarket", shadowOf(game).getNextStartedActivity().getComponent().getPackageName());

        game.goToYingYongBaoWeb(game);
        assertEquals("https://appgallery.huawei.com/#/app/C104076741", shadowOf(game).getNextStartedActivity().getDataString());
    }

    @Test
    public void appKeyIsTheManifestMetaDataOrNull() throws Exception {
        AppActivity game = startGame();
        Bundle metaData = new Bundle();
        metaData.putString("CHANNEL", "store");
        // Meta-data set on this package's ApplicationInfo is what getAppKey reads; an absent key
        // gives null.
        shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName()).applicationInfo.metaData = metaData;
        assertEquals("store", AppActivity.getAppKey("CHANNEL"));
        assertNull(AppActivity.getAppKey("MISSING"));
    }

    /**
     * Gives the added activity the main and launcher entries that a launch intent needs.
     */
    private static IntentFilter launcherFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        return filter;
    }

    /**
     * Lets the market intent resolve to an activity in the given package.
     */
    private static ResolveInfo marketActivity(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Details";
        return info;
    }
}
