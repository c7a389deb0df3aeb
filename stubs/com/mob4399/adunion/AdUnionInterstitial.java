// Stand-in for the 4399 ad SDK's interstitial: no ad network is here, so nothing is shown; whoever
// plays the network calls the listener.
package com.mob4399.adunion;

import android.app.Activity;
import android.util.Log;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

public class AdUnionInterstitial {
    public static AdUnionInterstitial latest;
    public final String id;
    public final OnAuInterstitialAdListener listener;

    public AdUnionInterstitial(Activity activity, String id, OnAuInterstitialAdListener listener) {
        this.id = id;
        this.listener = listener;
        latest = this;
        Log.i("AdUnionInterstitial", "create " + id);
    }

    public void show() {
        Log.i("AdUnionInterstitial", "show " + id);
    }
}
