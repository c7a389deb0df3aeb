/*
 * Checks that the splash request adapter answers four method ids from the
 * IMediationSplashRequestInfo it wraps and hands any other id to its base class vn. That base
 * class logs "call <id>" under the tag vn and returns null, so logs("vn") shows exactly which
 * calls reached it. The info helper builds an info with fixed values, and null values or a null
 * info test the fallbacks.
 */
package com.bytedance.sdk.openadsdk.mediation.o.o;

import static com.evnelia.color.pixel.digit.Start.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationSplashRequestInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediationSplashRequestInfoAdapterTest {

    /**
     * Builds an info whose four getters return the given values as they are, null included.
     */
    private static IMediationSplashRequestInfo info(String adnName, String slotId, String appId, String appKey) {
        return new IMediationSplashRequestInfo() {
            public String getAdnName() { return adnName; }
            public String getAdnSlotId() { return slotId; }
            public String getAppId() { return appId; }
            public String getAppkey() { return appKey; }
        };
    }

    @Test
    public void answersTheSplashFieldsAndHandsOtherIdsToTheSuperclass() {
        MediationSplashRequestInfoAdapter adapter = new MediationSplashRequestInfoAdapter(info("pangle", "887", "5001", "key"));

        // Ids 267001 to 267004 map, in order, to the adn name, slot id, app id and app key.
        assertEquals("pangle", adapter.call(267001, null, String.class));
        assertEquals("887", adapter.call(267002, null, String.class));
        assertEquals("5001", adapter.call(267003, null, String.class));
        assertEquals("key", adapter.call(267004, null, String.class));
        // 267005 is none of the four, so it reaches vn.call, which returns null and logs it.
        assertNull(adapter.call(267005, null, String.class));
        // This is the only vn log, so the four answered ids never reached the superclass.
        assertEquals(List.of("call 267005"), logs("vn"));
    }

    @Test
    public void missingFieldsAndMissingInfoGiveEmptyStrings() {
        MediationSplashRequestInfoAdapter partial = new MediationSplashRequestInfoAdapter(info("pangle", null, null, null));
        MediationSplashRequestInfoAdapter none = new MediationSplashRequestInfoAdapter(null);

        // The loop starts at 267002 because only the adn name, 267001, is set here.
        for (int id = 267002; id <= 267004; id++) {
            assertEquals("", partial.call(id, null, String.class));
        }
        for (int id = 267001; id <= 267004; id++) {
            // A null info gives "" for all four ids rather than throwing.
            assertEquals("", none.call(id, null, String.class));
        }
        // No vn log, so empty answers are produced here and are not passed to the superclass.
        assertEquals(List.of(), logs("vn"));
    }
}
