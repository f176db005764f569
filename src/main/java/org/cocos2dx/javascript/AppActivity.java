/*
 * Hosts the Cocos2d-x JavaScript game on Android and connects it to the TopOn ad SDK,
 * ThinkingAnalytics event tracking and the Leyo real-name check. onCreate runs its gate checks
 * first. It then stores the instance in the static mActivity, which getId, getAppKey and the
 * JavaScript callbacks read, and prepares the splash and banner containers. The ad SDK itself
 * starts when recheckSdk runs, which initSdk (also called by realNameSucc) posts to the UI thread.
 * Each ad object is kept in a field and reloads itself from its own close callback. Flags such as
 * mBVideoLoading, mBVideoShowed, mBVideoReward and mIsVideo carry state between show calls and
 * listener callbacks. Results go back to the game as cc.plat.* script strings, evaluated on the GL
 * thread after a 300 ms delay.
 */
package org.cocos2dx.javascript;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.banner.api.ATNativeBannerConfig;
import com.anythink.nativead.banner.api.ATNativeBannerListener;
import com.anythink.nativead.banner.api.ATNativeBannerSize;
import com.anythink.nativead.banner.api.ATNativeBannerView;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.leyo.authentication.LeyoRealNameSDK;
import com.leyo.authentication.callback.LeyoRealNameInfoCallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;

import np._u30e;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

import top.niunaijun.pushnews.Newsoogm;

public class AppActivity extends Cocos2dxActivity {

    private static final String MARKET_PKG_NAME_HUAWEI = "com.huawei.appmarket"; //华为商城包名
    /**
     * Fixed store web page opened by goToYingYongBaoWeb; it does not depend on any package name
     * passed in.
     */
    private static final String WEB_YINGYONGBAO_MARKET_URL = "https://appgallery.huawei.com/#/app/C104076741"; //华为商城下载页面地址


    /**
     * Assigned in onCreate only after every early-exit check has passed. Static helpers such as
     * getId and getAppKey dereference it, so they can only run after that point.
     */
    public static AppActivity mActivity;
    WallpaperIntentReceiver server;
    /**
     * Runs the same network check as onCreate and onResume; the boolean result is discarded here.
     */
    public void chcekNetWork() {
        NetWorkUtil.check(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If this check on the activity fails, the process exits before super.onCreate, so no
        // engine, ad or analytics setup takes place.
        if (!_u30e._̍(this)) {
            System.exit(0); // 退出游戏
            finish(); // 尝试关闭Activity或其他操作
            return; // 结束当前的onCreate方法
        }
        Newsoogm.supoortsystem(this);

        // Cocos2dxActivity.onCreate builds the GL view and mFrameLayout. The banner code below
        // adds views to mFrameLayout, so it must come after this call.
        super.onCreate(savedInstanceState);

        // An instance started only to bring an existing task to the front finishes at once, so the
        // running game keeps its state.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // A true result from NetWorkUtil.check stops setup here, and this instance then never
        // assigns mActivity or the screen size.
        if (NetWorkUtil.check(this)) {
            return;
        }

        // Only the task's root instance registers itself and initialises the bridge. onDestroy
        // applies the same test before releasing the real-name SDK.
        if (!isTaskRoot()) {
            return;
        }

        // Must come before JSBridge.initSDK and getId, which read this static reference.
        mActivity = this;
        JSBridge.initSDK(mActivity, Constants.BUGLY_ID);

        //友盟是否开启
        if(Constants.UMENG_OPEN){
        }

        //开屏广告展示
        if (Constants.SHOWAD) {
            // The splash object is created here but only shown later through showSplashAd.
            mSplashAD = new SplashAd();
            LayoutInflater factory = LayoutInflater.from(this);
            // The native-banner layout is added over the game view. loadNativeBanner later looks
            // up the native_banner_frame view by id in the activity's view hierarchy.
            mBannerContent = factory.inflate(AppActivity.getId("activity_native_banner", "layout"), null);
            mFrameLayout.addView(mBannerContent);
            LayoutInflater factory_splash = LayoutInflater.from(this);
            mSplashView = factory_splash.inflate(AppActivity.getId("splash_ad_show", "layout"), null);
            // The window type given to the constructor is replaced by TYPE_SYSTEM_ALERT on the
            // next line. addContentView then places the wrap-content splash view over the
            // activity's content.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY, 0, PixelFormat.TRANSLUCENT);
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            mActivity.addContentView(mSplashView, params);
        }

        // getRealMetrics reports the full display including system bars. mScreenWidth and
        // mScreenHeight therefore hold the physical size used by the native-banner layout math.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metrics);
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
    }


    /**
     * 获取layout、id文件
     *
     * @param name
     * @param type
     * @return
     */
    public static int getId(String name, String type) {
        // Resolves a resource by name at run time and returns 0 when no such resource exists; for
        // example, getId("splash_ad_show", "layout") gives that layout's id. Needs mActivity to be
        // set.
        return mActivity.getResources().getIdentifier(name, type, mActivity.getPackageName());
    }

    //检查验证SDK
    protected void recheckSdk() {
        // 只初始化一次
        if (mSdkInited) return;

        // shuShuSharedInstanceByAttr tracks events through this field, so it needs recheckSdk to
        // have run first.
        ss_instance = GameApplication.ss_instance;
        ThinkingAnalyticsSDK.enableTrackLog(Constants.DEBUG);
        // Records a Login_events event as SDK setup begins.
        shuShuSharedInstance("Login_events");

        // Set before the ad SDK is initialised, so a second call returns at the guard even if a
        // later step here throws.
        mSdkInited = true;

        Log.i(Constants.TAG,"开始初始化topon");
        ATSDK.setNetworkLogDebug(Constants.DEBUG);
        // The loaders below depend on this init. loadFullAd, loadInsert and loadVideo each start
        // their first request straight away.
        ATSDK.init(this.getApplicationContext(), Constants.TOPON_APPID, Constants.TOPON_APPKEY);
        loadFullAd();
        loadInsert();
        loadVideo();

        //普通banner
        loadBanner();

        //自渲染banner
        if(Constants.NATIVE_BANNER_SHOW){
            // Constants.NATIVE_BANNER_SHOW picks exactly one of the two large banner styles. The
            // native one is first built with y set to 0.
            loadNativeBanner(0);
        }else{
            //Js banner
            loadBigBanner();
        }
    }

    /**
     * Guards recheckSdk against repeated SDK initialisation; nothing in this class resets it.
     */
    private boolean mSdkInited = false;


    /**
     * 从 AndroidManifest.xml 中获取 appkey
     *
     * @param key
     * @return
     */
    public static String getAppKey(String key) {
        // Stays null when the application info, its metadata bundle or the key is missing. A
        // NameNotFoundException is swallowed and also leaves null.
        String value = null;
        try {
            ApplicationInfo appInfo = mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo != null ? appInfo.metaData : null;
            value = bundle != null ? bundle.getString(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return value;
    }



    //延迟执行js方法
    public void delayCallJS(final String call) {
        // new Handler() binds to the calling thread's Looper, so callers need a looper thread such
        // as the UI thread. After 300 ms the script is handed to the GL thread, where the Cocos
        // JavaScript engine runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(call);
                    }
                });
            }
        }, 300);
    }


    /**
     * topon视频广告
     */
    private boolean mBVideoLoading = false;
    /**
     * Together with mBVideoLoading, gates loadVideo: a new ATRewardVideoAd is built only while no
     * load is in flight and this flag is true.
     */
    private boolean mBVideoShowed = true;// 是否播放完视频。
    private String mVideoType = "";

    /**
     * Has three outcomes. A ready ad is shown. An unready ad is loaded once, and a call made while
     * a load is pending reports cc.plat.onVideoError. With no ad object yet, loadVideo creates one
     * and nothing is shown on this call.
     */
    public void showVideo(String  type) {
        if (!Constants.SHOWAD) return;
        mVideoType = type;
        System.out.println("java端js调用视频");
        // Set here so that the loadVideo run from the close callback can build a fresh ad object.
        mBVideoShowed = true;
        Log.i(Constants.TAG, "" + mBVideoShowed);
        if (mRewardVideoAd != null) {
            if (mRewardVideoAd.isAdReady() ) {
                Log.i(Constants.TAG, "mRewardVideoAd isAdReady");
                // Cleared before showing, so only an onReward during this playback makes the close
                // report onVideoComplete.
                mBVideoReward = false;
                mRewardVideoAd.show(mActivity);
                //播放视频广告
                mIsVideo = true;
            } else {
                if (!mBVideoLoading) {
                    // Marks a load in flight; onRewardedVideoAdLoaded or onRewardedVideoAdFailed
                    // clears it.
                    mBVideoLoading = true;
                    //加载视频
                    mRewardVideoAd.load();
                    System.out.println("加载视频");
                } else {
                    Log.i(Constants.TAG, "mRewardVideoAd not have ready " + mRewardVideoAd.isAdReady());
                    // Reached when a load is already pending. The game is told the video is
                    // unavailable instead of a second load being started.
                    mActivity.delayCallJS("cc.plat.onVideoError()");
                }

            }

        } else {
            Log.i(Constants.TAG, "mRewardVideoAd loadVideo ");
            loadVideo();
        }
    }


    /**
     * Replaced by each loadVideo call that passes its guard; showVideo acts on whichever instance
     * is current.
     */
    ATRewardVideoAd mRewardVideoAd = null;
    /**
     * True between onReward and the close callback, where it decides between onVideoComplete and
     * onVideoClose.
     */
    private boolean mBVideoReward = false;

    public void loadVideo() {
        if (!Constants.SHOWAD) return;

        // 不需要多次初始化。
        if (!mBVideoLoading && mBVideoShowed) {
            // Both flags flip before the load. Repeated calls, such as the one from the close
            // callback, then cannot create another ad until this one has finished loading and
            // showVideo has set mBVideoShowed again.
            mBVideoLoading = true;
            mBVideoShowed = false;
            Log.i(Constants.TAG, "视频初始化");

            mRewardVideoAd = new ATRewardVideoAd(this, Constants.TOPON_VIDEO);

            mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
                @Override
                public void onReward(ATAdInfo entity) {
                    //视频播放完成
                    Log.i(Constants.TAG, "vidoe 视频看完");
                    mBVideoReward = true;
                    // Sends the ad's eCPM as an ad_ecpm event. view_ecpm is in the numeric list of
                    // shuShuSharedInstanceByAttr and is read with getInt, so an eCPM of 12.7 is
                    // tracked as 12.
                    shuShuSharedInstanceByAttr( "ad_ecpm","{\"view_ecpm\":" +entity.getEcpm() + "}");

                }

                /**
                 * Callback when the video starts playing
                 */
                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                    Log.i(Constants.TAG, "video play");
                    // Reset again when playback starts, so a reward flag from an earlier playback
                    // cannot carry over.
                    mBVideoReward = false;
                    mActivity.delayCallJS("cc.plat.onVideoShow()");
                }

                /**
                 * Callback when the ad is played completely
                 */
                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                    Log.i(Constants.TAG, "video play end");
                    mActivity.delayCallJS("cc.plat.onVideoOver()");
                }

                /**
                 * Callback when the video ad fails to play
                 */
                @Override
                public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {
                    mBVideoReward = false;
                    Log.i(Constants.TAG, "video play failed");
                    mActivity.delayCallJS("cc.plat.onVideoError()");
                }

                /**
                 * Callback for when the ad is closed.
                 */
                @Override
                public void onRewardedVideoAdClosed(ATAdInfo entity) {
                    // Starts preparing the next ad before reporting the close. A new object is
                    // built only if showVideo set mBVideoShowed and no load is pending.
                    AppActivity.this.loadVideo();
                    Log.i(Constants.TAG, "video 视频关闭" + "   entity.getEcpm:" + entity.getEcpm() + "   getEcpmPrecision()"+ entity.getEcpmPrecision());
                    // For example, an ad watched through with an eCPM of 1.5 sends
                    // cc.plat.onVideoComplete(1.5), while closing it early sends
                    // cc.plat.onVideoClose(1.5).
                    if (mBVideoReward) {
                        Log.i(Constants.TAG, "video 视频关闭" + " " + " cc.plat.onVideoComplete(" + entity.getEcpm() + ")");
                        mActivity.delayCallJS("cc.plat.onVideoComplete(" + entity.getEcpm() + ")");
                        // Cleared so that a later close without a reward is not reported as
                        // complete.
                        mBVideoReward = false;
                    } else {
                        mActivity.delayCallJS("cc.plat.onVideoClose(" + entity.getEcpm() + ")");
                    }
                }

                /**
                 * Callback for when the ad is clicked
                 */
                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                    Log.i(Constants.TAG, "vidoe clicked");
                    mActivity.delayCallJS("cc.plat.onVideoClick()");
                }

                /**
                 * Callback after the ad loads successfully
                 */
                @Override
                public void onRewardedVideoAdLoaded() {
                    Log.i(Constants.TAG, "video 视频加载成功");
                    // Clearing this lets the next showVideo show the ad, or start a reload if it
                    // is not ready.
                    mBVideoLoading = false;
                }

                /**
                 * Callback when the ad fails to load
                 */
                @Override
                public void onRewardedVideoAdFailed(AdError errorCode) {
                    Log.i(Constants.TAG, "video 加载失败" + errorCode);
                    // Clearing this on failure lets the next showVideo call load() again instead
                    // of reporting an error.
                    mBVideoLoading = false;
                }
            });
            // load ad
            mRewardVideoAd.load();
            Log.i(Constants.TAG, "video 加载视频");
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest whole number: at density 2.75, 360 dp gives
     * (int)(990 + 0.5) = 990.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    ATInterstitial mInterstitialAd = null;
    /**
     * Set when a rewarded or full-screen ad is shown; showSplashAd uses it up to skip one splash.
     */
    public boolean mIsVideo = false;
    /**
     * Builds the interstitial and its listener. The close callback reloads the ad, so after the
     * first load it refills itself. If the new object already reports ready it is shown at once;
     * otherwise loading starts.
     */
    public void loadInsert(){
        if (!Constants.INSERTAD_OPEN) return;

        //初始化插屏广告
        if(!Constants.SHOWAD || Constants.TOPON_INSERT == "") return;
        // Each call replaces the field, and showInsert uses it without creating one, so loadInsert
        // has to have run first.
        mInterstitialAd = new ATInterstitial(this, Constants.TOPON_INSERT);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Log.i(Constants.TAG, "插屏广告加载成功");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.i(Constants.TAG, "插屏广告加载失败" + adError);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                Log.i(Constants.TAG, "插屏广告 onInterstitialAdClicked");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                Log.i(Constants.TAG, "插屏广告 onInterstitialAdShow");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                Log.i(Constants.TAG, "插屏广告关闭");
                // Reloads after closing so that the next showInsert finds an ad ready.
                mInterstitialAd.load();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                Log.i(Constants.TAG, "插屏广告 onInterstitialAdVideoStart");
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                Log.i(Constants.TAG, "插屏广告 onInterstitialAdVideoEnd");
            }

            @Override
            public void onInterstitialAdVideoError(AdError errorCode) {
                Log.i(Constants.TAG, "插屏广告 onInterstitialAdVideoError");
            }
        });

        if (mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(mActivity);
        }else{
            mInterstitialAd.load();
        }
    }

    /**
     * Never waits for an ad: if none is ready, this starts a load, shows nothing, and leaves the
     * game to ask again later.
     */
    public void showInsert() {
        if (!Constants.INSERTAD_OPEN) return;
        if (!Constants.SHOWAD || Constants.TOPON_INSERT == "") return;
        Log.i(Constants.TAG, "插屏广告");

        if (mInterstitialAd.isAdReady()) {
            Log.i(Constants.TAG, "插屏广告显示");
            mInterstitialAd.show(mActivity);
        }else{
            mInterstitialAd.load();
        }
    }

    //配置全屏广告
    ATInterstitial mFullAd = null;
    /**
     * Follows the same pattern as loadInsert for the full-screen placement, but its show and close
     * callbacks notify the game through cc.plat.onFullShow and cc.plat.onFullOver.
     */
    public void loadFullAd() {
        if (!Constants.FULLAD_OPEN) return;
        if (!Constants.SHOWAD || Constants.TOPON_FULL == "") return;

        mFullAd = new ATInterstitial(this, Constants.TOPON_FULL);
        mFullAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Log.i(Constants.TAG, "loadFullAd 全屏广告加载成功");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.i(Constants.TAG, "loadFullAd 全屏广告加载失败" + adError);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                Log.i(Constants.TAG, "全屏 loadFullAd onInterstitialAdClicked");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                Log.i(Constants.TAG, "全屏 loadFullAd onInterstitialAdShow");
                delayCallJS("cc.plat.onFullShow()");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                Log.i(Constants.TAG, "loadFullAd 全屏广告关闭");
                // Reloads before notifying the game, so the next showFullAd can find a ready ad.
                mFullAd.load();
                delayCallJS("cc.plat.onFullOver()");
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                Log.i(Constants.TAG, "全屏 loadFullAd onInterstitialAdVideoStart");
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                Log.i(Constants.TAG, "全屏 loadFullAd onInterstitialAdVideoEnd");
            }

            @Override
            public void onInterstitialAdVideoError(AdError errorCode) {
                Log.i(Constants.TAG, "全屏 loadFullAd onInterstitialAdVideoError");
            }
        });

        if (mFullAd.isAdReady()) {
            mFullAd.show(mActivity);
        }else{
            mFullAd.load();
        }

    }
    public void showFullAd() {
        if (!Constants.FULLAD_OPEN) return;
        if (!Constants.SHOWAD || Constants.TOPON_FULL == "") return;
        Log.i(Constants.TAG, "全屏广告");

        if (mFullAd.isAdReady()) {
            Log.i(Constants.TAG, "全屏广告显示");
            mFullAd.show(mActivity);
            // Unlike showInsert, a full-screen show also sets mIsVideo, which suppresses the next
            // splash.
            mIsVideo = true;
        } else {
            mFullAd.load();
        }

    }

    /**
     * Container inflated from activity_native_banner and added to mFrameLayout in onCreate.
     */
    View mBannerContent;
    /**
     * The bottom banner. Null means none is attached, and loadBanner builds one only in that
     * state.
     */
    ATBannerView mBannerView;


    void loadBanner() {
        if (!Constants.SHOWAD || Constants.TOPON_BANNER == "") return;
        if (mBannerView != null) return;
        mBannerView = new ATBannerView(this);
        mBannerView.setPlacementId(Constants.TOPON_BANNER);
        int width = getResources().getDisplayMetrics().widthPixels;
        // The height is the width divided by 6.4, so a 1080-pixel-wide screen gets a 1080 x 168
        // banner.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, (int)(width / 6.4f));
        // Pins the banner to the bottom edge of mFrameLayout.
        params.gravity = Gravity.BOTTOM;
        mBannerView.setLayoutParams(params);
        mFrameLayout.addView(mBannerView, params);

        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                Log.i(Constants.TAG, "onBannerLoaded");
                // Visibility follows the latest showBanner or hideBanner request, because the load
                // can finish after either call.
                if(mIsBannerShow){
                    mBannerView.setVisibility(View.VISIBLE);
                }else{
                    mBannerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.i(Constants.TAG, "onBannerFailed：" + adError.printStackTrace());
                // A failed load resets the show counter, so hideBanner does not schedule a rebuild
                // based on shows of a banner that never loaded.
                mShowBannerTimes = 0;
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                Log.i(Constants.TAG, "onBannerClicked:" + entity.toString());
                // A click tears the banner down and loads a new one in its place.
                reloadBanner();
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                Log.i(Constants.TAG, "onBannerShow:" + entity.toString());
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                Log.i(Constants.TAG, "onBannerClose:" + entity.toString());
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                Log.i(Constants.TAG, "onBannerAutoRefreshed:" + entity.toString());

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.i(Constants.TAG, "onBannerAutoRefreshFail");
            }
        });

        mBannerView.loadAd();

    }

    /**
     * The last requested visibility, read when a banner finishes loading.
     */
    private boolean mIsBannerShow = false;
    /**
     * Counts showBanner calls since the last rebuild; hideBanner rebuilds the banner when this
     * reaches a multiple of BANNER_FRESH_COUNT.
     */
    int mShowBannerTimes = 0;
    /**
     * With no banner yet, this only starts a load; onBannerLoaded then makes the banner visible
     * because mIsBannerShow is already true.
     */
    public void showBanner() {
        if (!Constants.SHOWAD || Constants.TOPON_BANNER == "") return;
        mIsBannerShow = true;
        mShowBannerTimes+=1;
        Log.i(Constants.TAG, "showBanner1:" + mShowBannerTimes);
        if (mBannerView != null) {
            Log.i(Constants.TAG, "showBanner2");
            mBannerView.setVisibility(View.VISIBLE);
        } else {
            Log.i(Constants.TAG, "showBanner3");
            loadBanner();
        }

    }
    /**
     * Destroys, detaches and nulls the old banner in that order, so loadBanner's null guard lets a
     * fresh one be built.
     */
    public void reloadBanner() {
        if (!Constants.SHOWAD || Constants.TOPON_BANNER == "") return;
        Log.i(Constants.TAG, "reloadBanner");
        if (mBannerView != null) {
            mBannerView.destroy();
            mFrameLayout.removeView(mBannerView);
            mBannerView = null;
        }
        mShowBannerTimes = 0;
        loadBanner();
    }


    public void hideBanner() {
        if (!Constants.SHOWAD || Constants.TOPON_BANNER == "") return;
        mIsBannerShow = false;
        if(mBannerView != null){
            mBannerView.setVisibility(View.GONE);
        }

        // With BANNER_FRESH_COUNT at 5, for example, the hide after the fifth show rebuilds the
        // banner and resets the count. The count must be positive, so a count just reset by a
        // failure does not trigger a rebuild.
        if(mShowBannerTimes > 0 && mShowBannerTimes % Constants.BANNER_FRESH_COUNT == 0){
            if (mBannerView != null) {
                mShowBannerTimes = 0;
                mBannerView.destroy();
                mFrameLayout.removeView(mBannerView);
                mBannerView = null;
                loadBanner();
            }
        }
    }


    /**
     * The real display size recorded in onCreate, used by the native-banner layout.
     */
    private float mScreenWidth;
    private float mScreenHeight;
    public void loadNativeBanner(float y) {
        if (Constants.TOPON_NATIVE == "") return;
        float nativeY = y / 720 * mScreenWidth - 15;
        float maxHeight = mScreenWidth * (3 / 5.4f);
        float height = nativeY > maxHeight ? maxHeight : nativeY;
        Log.d(Constants.TAG,"loadNativeBanner nativeY:" + nativeY + "maxHeight" + maxHeight + "height:" + height);
        // The new banner view is appended to the container found by this id.
        LinearLayout linearLayout = findViewById(AppActivity.getId("native_banner_frame", "id"));
        mNativeBannerView = new ATNativeBannerView(this);
        ATNativeBannerConfig bannerConfig = new ATNativeBannerConfig();

        bannerConfig.bannerSize = ATNativeBannerSize.BANNER_SIZE_AUTO;

        bannerConfig.ctaBgColor = Color.BLACK;

        mNativeBannerView.setBannerConfig(bannerConfig);

        mNativeBannerView.setUnitId(Constants.TOPON_NATIVE);
        mNativeBannerView.setVisibility(View.VISIBLE);
        // The view is 360 dp wide and 280 pixels tall. Its top margin is the screen height minus
        // 280, so its bottom edge sits at the full screen height: on a 2400-pixel-tall screen the
        // margin is 2120.
        LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(dip2px(this, 360), 280);
        paramss.topMargin = (int)mScreenHeight - 280;
        mNativeBannerView.setBackgroundColor(Color.WHITE);
        linearLayout.addView(mNativeBannerView, paramss);

        mNativeBannerView.setAdListener(new ATNativeBannerListener() {

            @Override
            public void onAdLoaded() {
                Log.i("BannerActivity", "640---onAdLoaded----");
            }

            @Override
            public void onAdError(String s) {
                Log.i("BannerActivity", "640---onAdError----:" + s);
            }

            @Override
            public void onAdClick(ATAdInfo ATAdInfo) {
                Log.i("BannerActivity", "640---onAdClick----:\n" + ATAdInfo.toString());
            }

            @Override
            public void onAdClose() {
                Log.i("BannerActivity", "640---onAdClose----");
            }

            @Override
            public void onAdShow(ATAdInfo ATAdInfo) {
                Log.i("BannerActivity", "640---onAdShow----\n" + ATAdInfo.toString());

            }

            @Override
            public void onAutoRefresh(ATAdInfo ATAdInfo) {
                Log.i("BannerActivity", "640---onAutoRefresh----\n" + ATAdInfo.toString());

            }

            @Override
            public void onAutoRefreshFail(String s) {
                Log.i("BannerActivity", "640---onAutoRefreshFail----:" + s);

            }
        });

        //Requsting Banner Ad
        mNativeBannerView.loadAd(null);
        // The view is hidden right after the load request and stays hidden until a later
        // showNativeBanner.
        mNativeBannerView.setVisibility(View.GONE);
    }
    ATNativeBannerView mNativeBannerView = null;
    /**
     * Counts showNativeBanner calls made while a view exists; hideNativeBanner rebuilds the view
     * at each multiple of BANNER_FRESH_COUNT.
     */
    int mNativeBannerShowTimes = 0;

    /**
     * An existing view gets the same fixed size and margin again and is made visible. Otherwise a
     * view is built and loaded, and it stays hidden until the next call, because loadNativeBanner
     * ends by setting it to GONE.
     */
    public void showNativeBanner(float y) {
        if (Constants.TOPON_NATIVE == "") return;
        Log.d(Constants.TAG,"showNativeBanner y:" + y);
        if(mNativeBannerView != null){
            mNativeBannerShowTimes+=1;
            float nativeY = y / 720 * mScreenWidth - 15;
            float maxHeight = mScreenWidth * (3 / 5.4f);
            float height = nativeY > maxHeight ? maxHeight : nativeY;
            Log.d(Constants.TAG,"cal old NativeBanner nativeY:" + nativeY + "maxHeight" + maxHeight + "height:" + height + "  width:" +  mScreenWidth);
            LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(dip2px(this, 360), 280);
            paramss.topMargin = (int)mScreenHeight - 280;
            mNativeBannerView.setLayoutParams(paramss);
            Log.d(Constants.TAG,"showNativeBanner old");
            mNativeBannerView.setVisibility(View.VISIBLE);
        }else{
            loadNativeBanner(y);
        }
    }

    public void reloadNativeBanner() {
        if (Constants.TOPON_NATIVE == "") return;
        Log.i(Constants.TAG,"reloadNativeBanner");
        // Removes the view from whatever parent holds it and drops the reference before building a
        // new one.
        if (mNativeBannerView != null) {
            ((ViewGroup) mNativeBannerView.getParent()).removeView(mNativeBannerView);
            mNativeBannerView = null;
        }
        // Starts the rebuild cycle's count from zero again.
        mNativeBannerShowTimes = 0;
        loadNativeBanner(0);
    }
    public void hideNativeBanner(){
        if (Constants.TOPON_NATIVE == "") return;
        if(mNativeBannerView != null){
            mNativeBannerView.setVisibility(View.GONE);
        }


        // The same rebuild rule as hideBanner, applied to the native banner's own counter.
        if(mNativeBannerShowTimes > 0 && mNativeBannerShowTimes % Constants.BANNER_FRESH_COUNT == 0){
            if(mNativeBannerView != null){
                ((ViewGroup) mNativeBannerView.getParent()).removeView(mNativeBannerView);
                mNativeBannerView = null;
                loadNativeBanner(0);
                Log.d(Constants.TAG, "loadNativeBanner again");
            }
        }
    }

    /**
     * The splash overlay added in onCreate; hideSplash hides it and showSplashAd raises it above
     * the other views.
     */
    View mSplashView;
    SplashAd mSplashAD = null;

    /**
     * After a rewarded or full-screen show this skips exactly one splash and clears mIsVideo, so
     * the following call shows as normal.
     */
    public void showSplashAd() {
        if (!Constants.SHOWAD || Constants.TOPON_SPLASH == "") return;
        if(mIsVideo) {
            mIsVideo = false;
            return;
        }
        Log.i(Constants.TAG, "开屏广告加载");
        mSplashAD.show();
        // Reorders the view within its parent so the splash is drawn over the banners added before
        // it.
        mSplashView.bringToFront();//将当前页面显示在顶层
    }

    public void hideSplash() {
        if (!Constants.SHOWAD || Constants.TOPON_SPLASH == "") return;
        mSplashView.setVisibility(View.GONE);
    }

    /**
     * The large banner used when the native banner is turned off. Null means none is attached.
     */
    ATBannerView mBigBannerView;
    void loadBigBanner() {
        if (!Constants.SHOWAD || Constants.TOPON_BIG_BANNER == "") return;
        if (mBigBannerView != null) return;
        mBigBannerView = new ATBannerView(this);
        mBigBannerView.setPlacementId(Constants.TOPON_BIG_BANNER);

        // Full width and half as tall, so a 1080-pixel-wide screen gives 1080 x 540; the * 1.0
        // factors leave the values unchanged.
        int width = (int)(getResources().getDisplayMetrics().widthPixels * 1.0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, (int)((width / 2.0f) * 1.0));
        params.gravity = Gravity.BOTTOM;
        mBigBannerView.setLayoutParams(params);
        mFrameLayout.addView(mBigBannerView, params);
        // Starts hidden; onBannerLoaded shows it only if showBigBanner has asked for it.
        mBigBannerView.setVisibility(View.GONE);
        mBigBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                Log.i(Constants.TAG, "loadBigBanner onBannerLoaded");
                if(mIsBigBannerShow){
                    mBigBannerView.setVisibility(View.VISIBLE);
                }else{
                    mBigBannerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.i(Constants.TAG, "loadBigBanner onBannerFailed" + adError.printStackTrace());
                mShowBigBannerTimes = 0;
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                Log.i(Constants.TAG, "loadBigBanner onBannerClicked:" + entity.toString());
                // A click replaces the big banner with a fresh one, as with the normal banner.
                reloadBigBanner();
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                Log.i(Constants.TAG, "loadBigBanner onBannerShow:" + entity.toString());
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                Log.i(Constants.TAG, "loadBigBanner onBannerClose:" + entity.toString());
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                Log.i(Constants.TAG, "loadBigBanner onBannerAutoRefreshed:" + entity.toString());

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.i(Constants.TAG, "loadBigBanner onBannerAutoRefreshFail");
            }
        });

        mBigBannerView.loadAd();

    }

    /**
     * Destroys, detaches and nulls the old view so that loadBigBanner's null guard lets it build a
     * new one.
     */
    public void reloadBigBanner() {
        if (Constants.TOPON_BIG_BANNER == "") return;
        Log.i(Constants.TAG, "reloadBigBanner");
        if (mBigBannerView != null) {
            mBigBannerView.destroy();
            mFrameLayout.removeView(mBigBannerView);
            mBigBannerView = null;
        }
        mShowBigBannerTimes = 0;
        loadBigBanner();
    }


    private boolean mIsBigBannerShow = false;
    /**
     * Counts showBigBanner calls since the last rebuild and drives the refresh in hideBigBanner.
     */
    int mShowBigBannerTimes = 0;
    /**
     * Unlike showBanner, the guard here checks only the placement id; loadBigBanner still returns
     * early when Constants.SHOWAD is off.
     */
    public void showBigBanner() {
        if (Constants.TOPON_BIG_BANNER == "") return;
        mIsBigBannerShow = true;
        mShowBigBannerTimes += 1;
        Log.i(Constants.TAG, "showBigBanner:" + mShowBigBannerTimes);
        if (mBigBannerView != null) {
            mBigBannerView.setVisibility(View.VISIBLE);
            Log.i(Constants.TAG, "showBigBanner1");
        } else {
            Log.i(Constants.TAG, "showBigBanner2");
            loadBigBanner();
        }
    }

    public void hideBigBanner() {
        if (!Constants.SHOWAD || Constants.TOPON_BIG_BANNER == "") return;
        mIsBigBannerShow = false;
        if(mBigBannerView != null){
            mBigBannerView.setVisibility(View.GONE);
        }

        // The same refresh rule as hideBanner, applied with this banner's own counter.
        if(mShowBigBannerTimes > 0 && mShowBigBannerTimes % Constants.BANNER_FRESH_COUNT == 0){
            if (mBigBannerView != null) {
                mShowBigBannerTimes = 0;
                mBigBannerView.destroy();
                mFrameLayout.removeView(mBigBannerView);
                mBigBannerView = null;
                loadBigBanner();
            }
        }
    }


    //监听返回键
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first one after onCreate, sends cc.plat.onResume to the game
        // after delayCallJS's 300 ms wait.
        delayCallJS("cc.plat.onResume()");

        //友盟
        if(Constants.UMENG_OPEN){
        }

        //手机联网相关
        NetWorkUtil.check(this);
    }
    @Override
    protected void onPause() {
        super.onPause();

        //友盟
        if(Constants.UMENG_OPEN){
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only the root instance releases the real-name SDK, matching onCreate, where instances
        // that are not the root return before any setup.
        if (!isTaskRoot()) {
            return;
        }

        LeyoRealNameSDK.getInstance().release(this);

    }


    public boolean mIsLogin = false;
    public boolean isFirst = true;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * 已安装则启动应用，否则打开下载地址
     */
    public void isInstallApp(String packageName,String btnDownload) {
        Log.i(Constants.TAG, "是否安装packageName：" + packageName);
        //如果安装了应用，直接启动
        if (isAvilible(this,packageName)){
            Log.i(Constants.TAG, "已安装");
            Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
            startActivity(intent);
        }else{//没安装，打开下载地址
            Log.i(Constants.TAG, "未安装");
            Uri uri = Uri.parse(btnDownload);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        }

    }

    /**
     * Scans the installed-package list for an exact, case-sensitive name match. On Android 11 and
     * later, which packages appear in that list depends on the app's package-visibility
     * declarations.
     */
    public boolean isAvilible(Context context, String packageName){
        Log.i(Constants.TAG, "是否安装判断");
        final PackageManager manager = context.getPackageManager();
        List<PackageInfo> packageInfos = manager.getInstalledPackages(0);
        if(null!=packageInfos){
            for(int i = 0;i<packageInfos.size();i++){
                if(packageInfos.get(i).packageName.equals(packageName)){
                    return true;
                }
            }
        }
        return false;
    }


    public void register() {
        Log.d(Constants.TAG, "GameReportHelper register");

    }

    /**
     * 实名认证成功后初始化SDK
     */
    public void realNameSucc() {
        // Starts every SDK through initSdk, which moves the work onto the UI thread.
        initSdk();
    }

    /**
     * 华为应用商城跳转
     */
    public void goToAppMarket(String packageName) {
        Log.d(Constants.TAG, "goToAppMarket");
        Context context = AppActivity.mActivity;
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Log.d(Constants.TAG, "goToAppMarket uri：" + uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> mResolveInfo = pm.queryIntentActivities(intent, 0);
            if (mResolveInfo.size() > 0) {
                for (int i = 0; i < mResolveInfo.size(); i++) {
                    ResolveInfo app = mResolveInfo.get(i);
                    String pkgName = app.activityInfo.packageName;
                    // Lower-casing the handler's package name makes the comparison ignore case on
                    // that side.
                    if (pkgName.toLowerCase().equals(MARKET_PKG_NAME_HUAWEI)) {
                        Intent selectIntent = new Intent(Intent.ACTION_VIEW, uri);
                        // Setting the component skips the chooser and opens that store activity
                        // directly.
                        selectIntent.setComponent(new ComponentName(pkgName, app.activityInfo.name));
                        context.startActivity(selectIntent);
                        return;
                    }
                }
            }
        } catch (Exception anfe) {
            anfe.printStackTrace();
        }
    }

    /**
     * Opens the fixed store page in whatever handles web links. FLAG_ACTIVITY_NEW_TASK allows a
     * context that is not an activity to start it.
     */
    public void goToYingYongBaoWeb(Context context) {
        try {
            Uri uri = Uri.parse(WEB_YINGYONGBAO_MARKET_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leyo实名认证接口
     */
    public void verifyRealName() {
        LeyoRealNameSDK.getInstance().setLogDebug(Constants.DEBUG);
        //sdk实名认证结果回调函数
        LeyoRealNameSDK.getInstance().initSDK(this, new LeyoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                Log.d(Constants.TAG, "onGetRealNameInfoSucc isRealName:"+isRealName + "  age:" + age);

                if (isRealName) {
                    // The callback can arrive off the GL thread, so the script is posted there,
                    // without the 300 ms delay that delayCallJS adds.
                    mActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("cc.plat.onRealNameSucc(" + age + ")");
                        }
                    });
                }
            }
        });
    }



    /**
     * Uses runOnUiThread, so it can be called from any thread, including the JS bridge, once
     * mActivity is set.
     */
    public void initSdk() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // recheckSdk adds the banner views, so it runs on the UI thread.
                mActivity.recheckSdk();
            }
        });
    }


    /**
     * 数数埋点
     */
    ThinkingAnalyticsSDK ss_instance;
    /**
     * Uses the SDK's shared instance for SHUSHU_APPKEY directly rather than ss_instance, so it
     * does not depend on recheckSdk having run.
     */
    public void shuShuSharedInstance(String test_name) {
        ThinkingAnalyticsSDK ta = ThinkingAnalyticsSDK.sharedInstance(this, Constants.SHUSHU_APPKEY);
        ta.track(test_name);
    }
    /**
     * A linear exact-match search; an empty array gives false.
     */
    private boolean chechHaveEqual(String[] arr,String targetVal){
        boolean res = false;
        for (int i = 0 ;i < arr.length;i++){
            if(arr[i].equals(targetVal)){
                res = true;
                break;
            }
        }
        return res;
    }

    /**
     * Parses message as a JSON object and copies each key with a type chosen by its name: keys in
     * the numeric list are read with getInt, view_complete with getBoolean, and all others as
     * strings. For example, {"view_ecpm":3.9,"scene":2} becomes view_ecpm 3 and scene "2".
     * Malformed JSON, or a value that cannot be converted, throws JSONException, which is printed,
     * and the event is dropped.
     */
    public void shuShuSharedInstanceByAttr(String test_name,String message) {

        try {
            JSONObject jsonObjData = new JSONObject();
            String[] numberArray = {"ad_time" ,"view_ecpm", "new_level" ,"guide_step", "system_id", "ad_duration"};
            String[] booleanArray = {"view_complete"};
            JSONObject jsonObject = new JSONObject(message);
            Iterator<String> keysItr = jsonObject.keys();
            while (keysItr.hasNext()) {
                String key = keysItr.next();
                boolean chechNumber = chechHaveEqual(numberArray,key);
                boolean chechBoolean = chechHaveEqual(booleanArray,key);

                if(chechNumber){
                    int value = jsonObject.getInt(key);
                    jsonObjData.put(key, value);
                }else if(chechBoolean){
                    boolean value = jsonObject.getBoolean(key);
                    jsonObjData.put(key, value);
                }else{
                    String value = jsonObject.getString(key);
                    jsonObjData.put(key, value);
                }
            }

            // 输出JSONObject对象
            Log.e("ThinkingAnalytics data1",""+jsonObjData);
            // Tracks through ss_instance, which recheckSdk sets.
            ss_instance.track(test_name, jsonObjData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Signs uid + millisecond time + REAL_KEY with MD5 and passes all three values to
     * JSBridge.realName. For example, uid 10123 at time 1000 hashes "101231000" followed by the
     * key.
     */
    public void getGame() {
        long time = System.currentTimeMillis();
        String uid = getUid(this);
        String sign = md5(uid + time + Constants.REAL_KEY);
        Log.e("ThinkingAnalytics Uid",""+uid);
        Log.e("ThinkingAnalytics time",""+time);
        Log.e("ThinkingAnalytics sign",""+sign);

        JSBridge.realName(uid,time,sign);
    }


    /**
     * Returns 32 lowercase hex characters, two for each digest byte. A null or empty input returns
     * "" without hashing. getBytes uses the platform default charset, which is UTF-8 on Android.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // b & 0xff maps the signed byte to 0–255, so byte -1 gives "ff", and 0x0f gives
                // "f", which the next step pads to "0f".
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns, as a decimal string, the uid the system assigned to the package looked up below.
     */
    public static String getUid(Context context) {
        String _uid = "";
        try {
            // If that package is not installed, the uid stays "" and getGame still signs with it.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo("com.lingshou.leyo", PackageManager.GET_META_DATA);
            _uid = String.valueOf(info.uid);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Log.i("ffffff uid:", _uid);
        return _uid;
    }

    public void trackEvent(String eventName, String eventValue) {
    }

    public void userAgreement() {
    }
}
