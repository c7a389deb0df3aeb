// Stand-in for Umeng's share platform settings: it logs what it is given.
package com.umeng.socialize;

import android.util.Log;

public class PlatformConfig {

    public static void setQQZone(String appId, String appKey) {
        Log.i("PlatformConfig", "setQQZone " + appId + " " + appKey);
    }
}
