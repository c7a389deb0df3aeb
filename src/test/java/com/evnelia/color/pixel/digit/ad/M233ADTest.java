/*
 * Exercises the 233 provider through ReflectUtils. Setup installs an M233AD before launch, so
 * AppActivity calls its initAD with the activity in place. Each test then acts as the ad network
 * by calling the VideoAdCallback that MetaAd kept. It checks what script reaches the game through
 * Cocos2dxJavascriptJavaBridge and what MobclickAgent records.
 */
package com.evnelia.color.pixel.digit.ad;

import static com.evnelia.color.pixel.digit.Start.END_TRUE;
import static com.evnelia.color.pixel.digit.Start.ERROR;
import static com.evnelia.color.pixel.digit.Start.logs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.evnelia.color.pixel.digit.Start;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.meta.android.mpg.cm.MetaAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class M233ADTest {

    @Before
    public void startThe233Build() throws Exception {
        // This must come before the launch, since AppActivity.onCreate only initialises whatever
        // ReflectUtils.ad holds at that moment.
        ReflectUtils.ad = new M233AD();
        Start.launcher();
    }

    @After
    public void backToThisFlavour() {
        // The field is static, so it is reset here and the next test starts with no provider
        // unless it sets one.
        ReflectUtils.ad = null;
    }

    @Test
    public void rewardedVideoRewardReachesTheGame() {
        ReflectUtils.showVideoAD();
        // A rewarded video asks for ad position 999124700.
        assertEquals(List.of("showVideoAd 999124700"), logs("MetaAd"));

        MetaAd.callback.onVideoReward();
        assertEquals(List.of(END_TRUE), logs("Cocos2dxJavascriptJavaBridge"));
        // The event label is the callback's name.
        assertEquals(List.of("onEvent m233_video onVideoReward"), logs("MobclickAgent"));
    }

    @Test
    public void rewardedVideoSkipAndShowFailures() {
        ReflectUtils.showVideoAD();
        MetaAd.callback.onVideoShowSkip();
        // A skip sends the same script with false instead of true.
        assertEquals(List.of(END_TRUE.replace("(true)", "(false)")), logs("Cocos2dxJavascriptJavaBridge"));

        ShadowLog.clear();
        MetaAd.callback.onVideoShowFail("no fill");
        assertEquals(List.of(END_TRUE), logs("Cocos2dxJavascriptJavaBridge"));
        // This show failure still rewards the player with true and is recorded as success, with
        // the message after a full-width colon.
        assertEquals(List.of("onEvent m233_video success onVideoShowFail：no fill"), logs("MobclickAgent"));
        // No ad SDK setup happens on this path.
        assertEquals(List.of(), logs("TTAdSdk"));

        ShadowLog.clear();
        ConnectivityManager cm = (ConnectivityManager) ReflectUtils.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // Both the network and the message differ from the failure above, so either may choose
        // this branch. It sends ERROR, records error, and sets up TTAdSdk.
        MetaAd.callback.onVideoShowFail("uninitialized verification");
        assertEquals(List.of(ERROR), logs("Cocos2dxJavascriptJavaBridge"));
        assertEquals(List.of("onEvent m233_video error onVideoShowFail：uninitialized verification"), logs("MobclickAgent"));
        assertEquals(List.of("init YOUR_PANGLE_APP_ID", "start", "success"), logs("TTAdSdk"));
    }

    @Test
    public void withoutAnActivityNothingIsAskedOfTheSdk() {
        // With no activity, neither kind of video reaches MetaAd.
        ReflectUtils.activity = null;
        ReflectUtils.showVideoAD();
        ReflectUtils.showFullVideoAD();
        assertEquals(List.of(), logs("MetaAd"));
    }

    @Test
    public void fullScreenVideoFailureIsOnlyRecorded() {
        ReflectUtils.showFullVideoAD();
        // The full-screen video uses a different position, 999000001.
        assertEquals(List.of("showVideoAd 999000001"), logs("MetaAd"));

        MetaAd.callback.onVideoShowFail("no fill");
        assertEquals(List.of("onEvent m233_full_video no fill"), logs("MobclickAgent"));
        // A full-screen failure is only recorded, and the game is sent nothing.
        assertEquals(List.of(), logs("Cocos2dxJavascriptJavaBridge"));
    }
}
