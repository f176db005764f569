/*
 * Shows a full-screen splash ad in the activity's splash container, then hands control back to the
 * game when the ad ends. show() sizes the container to the screen and either shows a cached ad at
 * once or requests one, after which the SDK calls the listener methods here. A successful load
 * shows the ad and starts a five-second timer. A load timeout, a no-ad error, a dismissal or the
 * timer's end each call jumpToMainActivity, which clears the container, destroys the ad and hides
 * the splash view.
 */
package org.cocos2dx.javascript;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;

public class SplashAd implements ATSplashAdListener {

    LinearLayout container;
    ATSplashAd splashAd;
    boolean hasHandleJump = false;

    public void show() {
        hasHandleJump = false;
        System.out.println("开屏广告加载11");
        // show() needs AppActivity.mActivity to be set and its layout to hold a view with this id,
        // because the next line reads the container's layout params.
        container = AppActivity.mActivity.findViewById(AppActivity.getId("splash_ad_container","id"));
        ViewGroup.LayoutParams params = container.getLayoutParams();
        //可根据手机屏幕尺寸自行调整
        params.width = AppActivity.mActivity.getResources().getDisplayMetrics().widthPixels;
        // Height is the screen's, so the container fits the display.
        params.height = AppActivity.mActivity.getResources().getDisplayMetrics().heightPixels;


        //开屏超时时间为5000ms
        splashAd = new ATSplashAd(AppActivity.mActivity, Constants.TOPON_SPLASH, null, this, 5000);

        // This path does not call skipViewSetting, so ending the splash here depends on the SDK's
        // callbacks.
        if (splashAd.isAdReady()) { //广告缓存可用的时候可以直接调用show
            Log.i(Constants.TAG, "SplashAd is ready to show.");
            AppActivity.mActivity.mSplashView.setVisibility(View.VISIBLE);
            splashAd.show(AppActivity.mActivity, container);
            //广告缓存不可用的时候需要重新拉取广告
        } else {
            Log.i(Constants.TAG, "SplashAd isn't ready to show, start to request.");
            // The result arrives through the listener methods below, with the 5000 ms passed to
            // the constructor as the timeout.
            splashAd.loadAd();
        }
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        Log.i("SplashAdShowActivity", "onAdLoaded---------");
        //isTimeout为true时广告加载已超时，不再展示
        if (!isTimeout) {
            AppActivity.mActivity.mSplashView.setVisibility(View.VISIBLE);
            splashAd.show(AppActivity.mActivity, container);
            // Once the ad is shown, the splash closes after about five seconds even if the user
            // never dismisses it.
            skipViewSetting();
        } else {

            Log.i(Constants.TAG, "onAdLoaded isTimeout");
        }
    }

    @Override
    public void onAdLoadTimeout() {
        Log.i(Constants.TAG, "SplashAd load timeout");
        jumpToMainActivity();
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.i("SplashAdShowActivity", "onNoAdError---------:" + adError.printStackTrace());
        System.out.println("开屏广告完全错误=-=-=-=："+adError.getFullErrorInfo());
        jumpToMainActivity();

    }

    @Override
    public void onAdShow(ATAdInfo entity) {
        Log.i("SplashAdShowActivity", "onAdShow:\n" + entity.toString());

    }

    private void skipViewSetting(){
        // The timer runs 5000 ms with 1000 ms ticks; onTick is empty, so only onFinish matters,
        // and it fires once at the end.
        new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                jumpToMainActivity();
            }
        }.start();
    }

    @Override
    public void onAdClick(ATAdInfo entity) {
        Log.i("SplashAdShowActivity", "onAdClick:\n" + entity.toString());

    }

    @Override
    public void onAdDismiss(ATAdInfo entity, IATSplashEyeAd splashEyeAd) {
        //关闭开屏广告后，建议将用户带到自己的app主页面，不要回到SDK开屏页
        Log.i("SplashAdShowActivity", "onAdDismiss:\n" + entity.toString());
        jumpToMainActivity();
    }

    /**
     * On repeated calls, for example from the timer after a dismissal, the clean-up is skipped
     * because splashAd is null by then, but hideSplash still runs each time.
     */
    public void jumpToMainActivity() {
        System.out.println("Splash end!!!!");
        if (container != null) {
            container.removeAllViews();
        }

        if (splashAd != null) {
            // Setting the field to null after destroying the ad lets the guard above skip a second
            // destroy.
            splashAd.onDestory();
            splashAd = null;
        }
        AppActivity.mActivity.hideSplash();

        if (!hasHandleJump) {
            hasHandleJump = true;
        }
    }
}
