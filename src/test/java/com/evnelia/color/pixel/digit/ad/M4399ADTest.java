/*
 * Exercises the 4399 provider through ReflectUtils. Setup installs an M4399AD before launch, so
 * initAD creates the video 13337 and the interstitial 13336, and those create lines stay in the
 * log. Tests act as the network by setting AdUnionVideo.latest.loaded or calling its listener.
 * afterRetry advances the main looper by one second so any delayed retry or error runs.
 */
package com.evnelia.color.pixel.digit.ad;

import static com.evnelia.color.pixel.digit.Start.END_TRUE;
import static com.evnelia.color.pixel.digit.Start.ERROR;
import static com.evnelia.color.pixel.digit.Start.logs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evnelia.color.pixel.digit.Start;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.mob4399.adunion.AdUnionVideo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class M4399ADTest {

    @Before
    public void startThe4399Build() throws Exception {
        ReflectUtils.ad = new M4399AD();
        Start.launcher();
    }

    @After
    public void backToThisFlavour() {
        ReflectUtils.ad = null;
        // Static like ad; left set, every later AdUnionVideo construction would throw.
        AdUnionVideo.createFailure = null;
    }

    private static List<String> afterRetry(String tag) {
        // This runs every main-looper task due within 1000 ms, so these checks assume the
        // provider's wait is no longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return logs(tag);
    }

    @Test
    public void loadedVideoIsShownAndItsCompletionRewards() {
        AdUnionVideo.latest.loaded = true;
        ReflectUtils.showVideoAD();
        // The create line comes from the launch; only show is caused by the request.
        assertEquals(List.of("create 13337", "show 13337"), logs("AdUnionVideo"));

        AdUnionVideo.latest.listener.onVideoAdComplete();
        assertEquals(List.of(END_TRUE), logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void preloadedInterstitialIsShown() {
        ReflectUtils.showInterAD();
        // The interstitial is shown at once, without waiting for a loaded callback.
        assertEquals(List.of("create 13336", "show 13336"), logs("AdUnionInterstitial"));
    }

    @Test
    public void videoCloseNotReadyAndLoadFailure() {
        AdUnionVideo.latest.listener.onVideoAdClosed();
        // A close with no show before it sends false.
        assertEquals(List.of(END_TRUE.replace("(true)", "(false)")), logs("Cocos2dxJavascriptJavaBridge"));

        ShadowLog.clear();
        ReflectUtils.showVideoAD();
        assertEquals(List.of(), logs("Cocos2dxJavascriptJavaBridge"));
        // When the video is not ready, nothing is sent at once. ERROR follows within the second,
        // and show is never called.
        assertEquals(List.of(ERROR), afterRetry("Cocos2dxJavascriptJavaBridge"));
        assertEquals(List.of(), logs("AdUnionVideo"));

        ShadowLog.clear();
        ReflectUtils.showVideoAD();
        AdUnionVideo.latest.loaded = true;
        // The video becomes ready during the wait, so it is shown and no error is sent.
        assertEquals(List.of("show 13337"), afterRetry("AdUnionVideo"));
        assertEquals(List.of(), logs("Cocos2dxJavascriptJavaBridge"));

        ShadowLog.clear();
        AdUnionVideo.latest.listener.onVideoAdFailed("no fill");
        assertEquals(List.of(ERROR), logs("Cocos2dxJavascriptJavaBridge"));
        // A load failure sends ERROR and records the reason.
        assertEquals(List.of("onEvent VideoAdFailed no fill"), logs("MobclickAgent"));
    }

    @Test
    public void videoThatCannotBeCreatedReportsError() {
        AdUnionVideo.createFailure = new IllegalStateException("refused");
        // This fresh provider has not run initAD, so the video is built on request. The thrown
        // exception does not reach the caller and ends as ERROR after the wait.
        ReflectUtils.ad = new M4399AD();
        ShadowLog.clear();
        ReflectUtils.showVideoAD();
        assertEquals(List.of(ERROR), afterRetry("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void missingInterstitialIsCreatedAndShownLater() {
        ReflectUtils.ad = new M4399AD();
        ShadowLog.clear();
        ReflectUtils.showInterAD();
        assertEquals(List.of("create 13336"), logs("AdUnionInterstitial"));
        // Without initAD the interstitial is created on request but shown only after the wait.
        assertEquals(List.of("create 13336", "show 13336"), afterRetry("AdUnionInterstitial"));
    }
}
