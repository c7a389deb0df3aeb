// Stand-in for the 233 ad SDK's video callback, called by whoever plays the ad network and viewer.
package com.meta.android.mpg.cm.api;

public interface VideoAdCallback {
    void onVideoShow();

    void onVideoShowSkip();

    void onVideoShowFail(String message);

    void onVideoReward();

    void onVideoClick();

    void onVideoClose(boolean isReward);
}
