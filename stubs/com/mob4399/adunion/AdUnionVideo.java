// Stand-in for the 4399 ad SDK's rewarded video: no ad network is here, so nothing loads by
// itself. It is ready once whoever plays the network sets loaded, and that one calls the listener.
// While that one sets createFailure, the constructor throws it, as an SDK that refuses to build does.
package com.mob4399.adunion;

import android.app.Activity;
import android.util.Log;

import com.mob4399.adunion.listener.OnAuVideoAdListener;

public class AdUnionVideo {
    public static AdUnionVideo latest;
    public static RuntimeException createFailure;
    public final String id;
    public final OnAuVideoAdListener listener;
    public boolean loaded;

    public AdUnionVideo(Activity activity, String id, OnAuVideoAdListener listener) {
        if (createFailure != null) throw createFailure;
        this.id = id;
        this.listener = listener;
        latest = this;
        Log.i("AdUnionVideo", "create " + id);
    }

    public boolean isReady() {
        return loaded;
    }

    public void show() {
        Log.i("AdUnionVideo", "show " + id);
    }
}
