/*
 * Drives AppActivity's ad paths under Robolectric: each test starts from a real-named game with
 * the first ads loaded, calls a show or hide method as the game's JS would, then checks the JS
 * calls made, the ad objects replaced and the views changed. Time moves only through idle and js,
 * so ad callbacks and the 300 ms JS delay land where the test chooses. assertBannerRules and
 * assertSplashSkippedOnce hold rules shared by more than one test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;

public class AdsTest extends GameTestBase {

    private AppActivity game;

    /** The game screen after a real-named start, with the first ads loaded. */
    @Before
    public void startSdk() {
        game = startGame();
        game.realNameSucc();
        // Flushes the start's pending JS call, cc.plat.onResume(), so it is the one entry newJs
        // leaves out.
        js();
    }

    /**
     * The JS log accumulates over the test, so index 0 is the start's call and the rest is what
     * this test caused.
     */
    private List<String> newJs() {
        List<String> all = js();
        return all.subList(1, all.size());
    }

    @Test
    public void rewardedVideoTellsJsAndLoadsTheNext() {
        // Kept to prove the shown ad is replaced by a newly loaded object, not reused.
        ATRewardVideoAd shown = game.mRewardVideoAd;
        game.showVideo("coins");
        // The 12.75 given to onVideoComplete appears truncated to 12 in the ad_ecpm analytics
        // event.
        assertEquals(List.of("cc.plat.onVideoShow()", "cc.plat.onVideoOver()", "cc.plat.onVideoComplete(12.75)"), newJs());
        assertTrue(logs("ThinkingAnalyticsSDK").contains("ad_ecpm {\"view_ecpm\":12}"));
        assertNotSame(shown, game.mRewardVideoAd);
        assertTrue(game.mRewardVideoAd.isAdReady());
    }

    @Test
    public void videoReportsAnErrorWhileLoadingAndACloseWithoutReward() throws Exception {
        // No idle runs between the two shows, so the second finds the replacement still loading;
        // its onVideoError is the fourth new call, after the first show's three.
        game.showVideo("coins");
        game.showVideo("coins");
        assertEquals("cc.plat.onVideoError()", newJs().get(3));
        // Lets the replacement finish loading so the listener read below belongs to a ready ad.
        idle(0);

        // The listener is read by reflection to fire play start and close directly, with no reward
        // callback between them.
        Field field = ATRewardVideoAd.class.getDeclaredField("listener");
        field.setAccessible(true);
        ATRewardVideoListener listener = (ATRewardVideoListener) field.get(game.mRewardVideoAd);
        listener.onRewardedVideoAdPlayStart(new ATAdInfo());
        listener.onRewardedVideoAdClosed(new ATAdInfo());
        List<String> calls = newJs();
        // A close without reward reports onVideoClose with the same 12.75, as the last call.
        assertEquals("cc.plat.onVideoClose(12.75)", calls.get(calls.size() - 1));
    }

    @Test
    public void interstitialShowsWhenReadyAndReloadsOnClose() {
        // isAdReady turns false as soon as showInsert uses the ad; it is ready again only after
        // idle(0) runs the queued work.
        assertTrue(game.mInterstitialAd.isAdReady());
        game.showInsert();
        assertFalse(game.mInterstitialAd.isAdReady());
        idle(0);
        assertTrue(game.mInterstitialAd.isAdReady());
    }

    @Test
    public void fullAdTellsJsAndSkipsTheNextSplashOnce() {
        // A full-screen ad reports only show and over to JS, then arms a one-time skip of the next
        // splash ad.
        game.showFullAd();
        assertEquals(List.of("cc.plat.onFullShow()", "cc.plat.onFullOver()"), newJs());
        assertSplashSkippedOnce();
    }

    @Test
    public void splashAdFitsTheScreenAndEndsOnDismiss() {
        game.showSplashAd();
        idle(0);
        LinearLayout container = game.findViewById(AppActivity.getId("splash_ad_container", "id"));
        assertEquals(View.VISIBLE, game.mSplashView.getVisibility());
        assertEquals(1, container.getChildCount());
        // The container is stretched to the full screen height in pixels.
        assertEquals(game.getResources().getDisplayMetrics().heightPixels, container.getLayoutParams().height);

        // Three seconds on, the splash has dismissed itself: view hidden, container emptied.
        idle(3000);
        assertEquals(View.GONE, game.mSplashView.getVisibility());
        assertEquals(0, container.getChildCount());

        // A rewarded video arms the same one-time splash skip as a full ad.
        game.showVideo("coins");
        assertSplashSkippedOnce();
    }

    /**
     * The first showSplashAd after a full ad or video is swallowed and leaves the splash hidden;
     * the second shows it, so the skip lasts one call.
     */
    private void assertSplashSkippedOnce() {
        game.showSplashAd();
        idle(0);
        assertEquals(View.GONE, game.mSplashView.getVisibility());
        game.showSplashAd();
        idle(0);
        assertEquals(View.VISIBLE, game.mSplashView.getVisibility());
    }

    @Test
    public void bannerShowsHidesAndIsRebuiltEveryThirdHideAndOnClick() {
        // The Supplier re-reads the field each time, which lets the helper see when the banner
        // object is replaced.
        assertBannerRules(() -> game.mBannerView, game::showBanner, game::hideBanner);
        int width = game.getResources().getDisplayMetrics().widthPixels;
        // Height is the screen width over 6.4 cut to an int: a 1080-pixel-wide screen gives 168.
        assertEquals((int) (width / 6.4f), game.mBannerView.getLayoutParams().height);
    }

    @Test
    public void bigBannerShowsHidesAndIsRebuiltEveryThirdHideAndOnClick() {
        // The big banner isn't built at start, so it is loaded and given a looper pass before the
        // rules run.
        game.loadBigBanner();
        idle(0);
        assertBannerRules(() -> game.mBigBannerView, game::showBigBanner, game::hideBigBanner);
        int width = game.getResources().getDisplayMetrics().widthPixels;
        // Half the screen width: 540 on a 1080-pixel screen.
        assertEquals(width / 2, game.mBigBannerView.getLayoutParams().height);
    }

    /**
     * Tracks the banner held before the shows: it must be visible after each show and gone after
     * each hide, and the field keeps that object through hides one and two and points at a new one
     * only after the third, matching BANNER_FRESH_COUNT of 3.
     */
    private void assertBannerRules(Supplier<ATBannerView> banner, Runnable show, Runnable hide) {
        ATBannerView first = banner.get();
        for (int shows = 1; shows <= 3; shows++) {
            show.run();
            assertEquals(View.VISIBLE, first.getVisibility());
            hide.run();
            idle(0);
            assertEquals(View.GONE, first.getVisibility());
            // True only on the third round, so earlier hides must keep the same object.
            assertEquals(shows == 3, first != banner.get());
        }
        // The rebuilt banner starts hidden.
        assertEquals(View.GONE, banner.get().getVisibility());

        ATBannerView clicked = banner.get();
        show.run();
        // A click on a shown banner also rebuilds it, and the new one is attached under the
        // content root's first child, the engine frame.
        clicked.performClick();
        idle(0);
        assertNotSame(clicked, banner.get());
        assertSame(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0), banner.get().getParent());
    }

    @Test
    public void nativeBannerSitsAtTheBottomOfItsFrame() {
        // 360 is a width in dp, turned to pixels by dip2px; the height is 280 pixels and the top
        // margin puts the bottom edge on the screen's bottom, so an 800-pixel-tall screen gives a
        // margin of 520.
        game.showNativeBanner(360);
        ViewGroup frame = game.findViewById(AppActivity.getId("native_banner_frame", "id"));
        assertSame(frame, game.mNativeBannerView.getParent());
        assertEquals(View.VISIBLE, game.mNativeBannerView.getVisibility());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) game.mNativeBannerView.getLayoutParams();
        assertEquals(game.dip2px(game, 360), params.width);
        assertEquals(280, params.height);
        assertEquals(game.getResources().getDisplayMetrics().heightPixels - 280, params.topMargin);

        game.hideNativeBanner();
        assertEquals(View.GONE, game.mNativeBannerView.getVisibility());

        // Two more show-and-hide rounds make three in all; after reloadNativeBanner the frame
        // holds exactly one child, so the old banner is removed rather than stacked.
        for (int shows = 2; shows <= 3; shows++) {
            game.showNativeBanner(360);
            game.hideNativeBanner();
        }
        game.reloadNativeBanner();
        assertEquals(1, frame.getChildCount());
        assertSame(frame, game.mNativeBannerView.getParent());
    }
}
