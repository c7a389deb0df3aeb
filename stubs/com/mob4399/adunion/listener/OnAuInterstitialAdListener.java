// Stand-in for the 4399 ad SDK's interstitial listener.
package com.mob4399.adunion.listener;

public interface OnAuInterstitialAdListener {
    void onInterstitialLoaded();

    void onInterstitialLoadFailed(String s);

    void onInterstitialClicked();

    void onInterstitialClosed();
}
