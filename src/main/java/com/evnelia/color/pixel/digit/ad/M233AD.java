/*
 * Shows ads through MetaAd.showVideoAd on the activity held in ReflectUtils and logs each ad
 * callback as a MobclickAgent event under "m233_video" or "m233_full_video". Only the
 * rewarded-video path reports back to the game. It does so by running JavaScript on the Cocos GL
 * thread: videoEndCallback(true) on a reward, videoEndCallback(false) on a skip, and on a show
 * failure either videoEndCallback(true) or videoErrorCallback, depending on connectivity.
 * showInterAD and initAD do nothing. Full-screen video only logs events.
 */
package com.evnelia.color.pixel.digit.ad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evnelia.color.pixel.digit.App;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.meta.android.mpg.cm.MetaAd;
import com.meta.android.mpg.cm.api.VideoAdCallback;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class M233AD implements ADIml {
    @Override
    public void showInterAD() {


    }

    @Override
    public void showVideoAD() {

        // With no activity set, no ad is requested and no JS callback runs.
        if(ReflectUtils.activity!=null){
            MetaAd.showVideoAd(ReflectUtils.activity, 999124700, new VideoAdCallback() {
                @Override
                public void onVideoShow() {

                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_video", "onVideoShow");

                }

                @Override
                public void onVideoShowSkip() {

                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_video", "onVideoShowSkip");
                    if(ReflectUtils.activity!=null){
                        // evalString is run through runOnGLThread because the Cocos JavaScript
                        // engine runs on the GL thread, not on the thread that delivers this ad
                        // callback.
                        ReflectUtils.activity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // The JS callback is cleared after use so it runs only once
                                Cocos2dxJavascriptJavaBridge.evalString("if(window.videoEndCallback) {window.videoEndCallback(false); window.videoEndCallback=null;}");


                            }
                        });

                    }

                }

                @Override
                public void onVideoShowFail(String message) {
                    // Only this exact message triggers App.initAD, which starts the TT ad SDK
                    // again; the video itself is not retried.
                    if("uninitialized verification".equals(message)){

                        App.getApp().initAD();
                    }
                    if(ReflectUtils.activity!=null){
                        // When online, a show failure is reported to the game the same way as a
                        // reward, videoEndCallback(true). When offline, it gets
                        // videoErrorCallback, which, unlike videoEndCallback, is not cleared after
                        // it runs.
                        if(isNetConnected(ReflectUtils.activity)){
                            MobclickAgent.onEvent(ReflectUtils.activity, "m233_video", "success onVideoShowFail：" + message);
                            ReflectUtils.activity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("if(window.videoEndCallback) {window.videoEndCallback(true); window.videoEndCallback=null;}");

                                }
                            });

                        }
                        else{
                            MobclickAgent.onEvent(ReflectUtils.activity, "m233_video", "error onVideoShowFail：" + message);
                            ReflectUtils.activity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("if(window.videoErrorCallback) {window.videoErrorCallback();}");


                                }
                            });

                        }


                    }

                }

                @Override
                public void onVideoReward() {

                    // The event is logged before the null check, which guards only the hand-off to
                    // JS.
                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_video", "onVideoReward");
                    if(ReflectUtils.activity!=null){
                        ReflectUtils.activity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("if(window.videoEndCallback) {window.videoEndCallback(true); window.videoEndCallback=null;}");

                            }
                        });

                    }
                }

                @Override
                public void onVideoClick() {

                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_video", "onVideoClick");

                }

                @Override
                public void onVideoClose(boolean isReward) {

                }
            });
        }
    }

    @Override
    public void showFullVideoAD() {

        if(ReflectUtils.activity!=null){
            // Uses the same showVideoAd call with a different fixed id; none of its callbacks call
            // into JavaScript.
            MetaAd.showVideoAd(ReflectUtils.activity, 999000001, new VideoAdCallback() {
                @Override
                public void onVideoShow() {

                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_full_video", "onVideoShow");

                }

                @Override
                public void onVideoShowSkip() {

                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_full_video", "onVideoShowSkip");

                }

                @Override
                public void onVideoShowFail(String message) {
                    if("uninitialized verification".equals(message)){

                        App.getApp().initAD();
                    }
                    // The raw failure message is used as the event label.
                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_full_video", message);


                }

                @Override
                public void onVideoReward() {

                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_full_video", "onVideoReward");
                }

                @Override
                public void onVideoClick() {

                    MobclickAgent.onEvent(ReflectUtils.activity, "m233_full_video", "onVideoClick");

                }

                @Override
                public void onVideoClose(boolean isReward) {

                }
            });
        }

    }
    /**
     * This class has nothing to set up.
     */
    @Override
    public void initAD() {
    }

    /**
     * Returns true only when a ConnectivityManager exists, there is an active network, that
     * network reports isConnected, and its state is CONNECTED. Otherwise it returns false.
     */
    private boolean isNetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) { // 当前所连接的网络可用
                    return true;
                }
            }
        }
        return false;
    }
}
