// Stand-in for the ad SDK's entry point: no ad network is here; it logs what it is asked.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        Log.i("TTAdSdk", "init " + adConfig.appId);
    }

    // Succeeds once init has been given a config, fails before.
    public static void start(Callback callback) {
        Log.i("TTAdSdk", "start");
        if(config!=null) {
            callback.success();
        }
        else {
            callback.fail(4000, "init has not been called");
        }
    }
}
