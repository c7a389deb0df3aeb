/*
 * Sets up the app process: it keeps a static reference to itself and tracks whether any activity
 * is visible. It starts analytics and the TT ad SDK only once the "agreeUserPolicy" preference is
 * true. onCreate reads that flag, and when it is set, initUmeng runs and ends by calling initAD.
 * Ad classes elsewhere call getADInit, which runs initAD lazily if it has not run yet. The
 * foreground flag is kept by the lifecycle callbacks registered in onCreate.
 */
package com.evnelia.color.pixel.digit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import org.cocos2dx.javascript.AppActivity;

public class App  extends Application {

    /**
     * Number of activities that are started and not yet stopped; only the lifecycle callbacks
     * below change it.
     */
    private int activityCount=0;
    /**
     * Assigned in onCreate, so getApplication and getApp return null if called before then.
     */
    private static App mApplication;
    public static App getApplication(){
        return mApplication;
    }


    /**
     * Starts true because the process launches with a visible activity; only the callbacks change
     * it.
     */
    private boolean isForeground = true;
    /**
     * Becomes true as soon as initAD has called TTAdSdk.start, not when the start callback later
     * reports success or fail.
     */
    private boolean isADInit = false;

    private long lastSplashTime = 0;


    /**
     * activityCount goes up on start and down on stop, so it counts started activities. Reaching 0
     * marks the app as background.
     */
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {


        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
            // Only the first start after going to the background flips the flag back.
            if(!isForeground) {
                isForeground = true;
                if(activity instanceof AppActivity) {

                }
            }

        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

            activityCount--;

            // Example: A starts (1), B starts (2), A stops (1), B stops (0), so the app is now
            // marked background.
            if(activityCount==0) {
                isForeground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };
    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        SharedPreferences preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        // Defaults to false, so on a fresh install neither analytics nor ads start until this
        // preference has been written as true.
        boolean agree = preferences.getBoolean("agreeUserPolicy", false);

        if(agree) {
            this.initUmeng();
        }
        // Registered whether or not the user has agreed, so the activity count is right from the
        // first activity.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time the
        // SDKs are started.
        MultiDex.install(this);
    }
    public void initAD() {
        // Direct downloads are allowed only on the wifi, 3G and 4G network states listed here.
        TTAdConfig.Builder config = new TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID")
                .useTextureView(true)
                .allowShowNotify(true)
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI,TTAdConstant.NETWORK_STATE_3G,TTAdConstant.NETWORK_STATE_4G)
                .supportMultiProcess(false);

        config.customController(new TTCustomController(){
            @Override
            public boolean isCanUseLocation() {
                // Tells the ad SDK it may not use location.
                return false;
            }

            @Override
            public boolean alist() {
                return false;
            }

        });

        // init has to come before start, since start works on the config set here.
        TTAdSdk.init(this,config.build());

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i("TTAdSdk","success");
            }

            @Override
            public void fail(int code, String msg) {
                Log.i("fail",""+code + "  " + msg);
            }
        });
        isADInit = true;
    }
    public static App getApp() {
        return  mApplication;
    }
    public boolean getADInit() {
        // Lazy entry point for the ad classes: it initializes at most once, and because initAD
        // always sets the flag, a normal return is true.
        if(!isADInit) {
            initAD();
        }
        return isADInit;
    }
    public void initUmeng() {
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY",
                this.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // Putting initAD here ties ad startup to the same policy check as analytics.
        initAD();
    }
    public String getChannel(){
        String channel = "";
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),PackageManager.GET_META_DATA);
            // The channel comes from the manifest meta-data key UMENG_CHANNEL; if the package
            // lookup fails, the "" default is returned.
            channel = appInfo.metaData.getString("UMENG_CHANNEL");

        } catch (PackageManager.NameNotFoundException e) {

        }
        return  channel;
    }
}
