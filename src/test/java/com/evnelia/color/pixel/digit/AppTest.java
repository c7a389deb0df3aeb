/*
 * Launches the app through its manifest launcher under Robolectric and checks that Umeng and the
 * ad SDK stay idle until the user policy is agreed. After agreement they start at once, and they
 * start again on the next App.onCreate. UMENG and AD_SDK hold the log lines UMConfigure and
 * TTAdSdk write for one start each.
 */
package com.evnelia.color.pixel.digit;

import static com.evnelia.color.pixel.digit.Start.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.evnelia.color.pixel.digit.utils.ReflectUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final List<String> UMENG = List.of("init YOUR_UMENG_APP_KEY vivo 1");
    /**
     * TTAdSdk logs success only after init has been given a config, so this order shows that init
     * ran before start.
     */
    private static final List<String> AD_SDK = List.of("init YOUR_PANGLE_APP_ID", "start", "success");

    @Test
    public void startBeforeAgreementStartsNoSdk() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Activity activity = Start.launcher();

        assertSame(app, App.getApp());
        assertSame(activity, ReflectUtils.activity);
        // Read by reflection by name; one launched activity counts 1.
        assertEquals(1, (int) ReflectionHelpers.getField(app, "activityCount"));
        // MultiDex is installed even before agreement, unlike the two SDKs checked next.
        assertTrue(logs("MultiDex").contains("Installing application"));
        assertEquals(List.of(), logs("UMConfigure"));
        assertEquals(List.of(), logs("TTAdSdk"));
    }

    @Test
    public void agreementStartsUmengAndAdSdkNowAndAtNextStart() throws Exception {
        Start.launcher();
        ReflectUtils.agreeUserPolicy();

        assertTrue(App.getApp().getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("agreeUserPolicy", false));
        assertEquals(UMENG, logs("UMConfigure"));
        assertEquals(List.of("setPageCollectionMode AUTO"), logs("MobclickAgent"));
        assertEquals(List.of("setQQZone YOUR_QQ_APP_ID YOUR_QQ_APP_KEY"), logs("PlatformConfig"));
        // Agreeing also starts the ad SDK, not only Umeng.
        assertEquals(AD_SDK, logs("TTAdSdk"));

        ShadowLog.clear();
        // Clearing the log first leaves only what this second onCreate does, so the stored flag
        // alone restarts both SDKs.
        App.getApp().onCreate();
        assertEquals(UMENG, logs("UMConfigure"));
        assertEquals(AD_SDK, logs("TTAdSdk"));
    }

    @Test
    public void adSdkIsSetUpOnFirstUseOnly() {
        assertTrue(App.getApp().getADInit());
        // The second call still answers true, but the log holds a single init, start and success
        // sequence, and no agreement was given in this test.
        assertTrue(App.getApp().getADInit());
        assertEquals(AD_SDK, logs("TTAdSdk"));
    }
}
