// Stand-in for the 233 ad SDK: no ad network is here, so nothing is shown; it keeps the last
// request for whoever plays the network and the viewer.
package com.meta.android.mpg.cm;

import android.app.Activity;
import android.util.Log;

import com.meta.android.mpg.cm.api.VideoAdCallback;

public class MetaAd {
    public static int pos;
    public static VideoAdCallback callback;

    public static void showVideoAd(Activity activity, int adPos, VideoAdCallback videoAdCallback) {
        pos = adPos;
        callback = videoAdCallback;
        Log.i("MetaAd", "showVideoAd " + adPos);
    }
}
