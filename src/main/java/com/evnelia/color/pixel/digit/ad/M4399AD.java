/*
 * Wraps AdUnionVideo and AdUnionInterstitial, which initAD creates lazily on the activity held in
 * ReflectUtils. Every entry point first checks App.getADInit, which may start the TT ad SDK. The
 * show methods create a missing ad and then make one retry 1000 ms later, posted to the activity's
 * decor view. Video results go to the Cocos game as JavaScript run on the GL thread: complete
 * sends videoEndCallback(true), closed sends videoEndCallback(false), and a load failure or an ad
 * that is not ready sends videoErrorCallback. Ad events are also logged through MobclickAgent.
 */
package com.evnelia.color.pixel.digit.ad;

import com.evnelia.color.pixel.digit.App;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.AdUnionVideo;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;
import com.mob4399.adunion.listener.OnAuVideoAdListener;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class M4399AD implements ADIml {
    /**
     * Null until initAD builds it; the show methods test for null to decide whether to create it
     * first.
     */
    private AdUnionVideo adUnionVideo = null;
    private AdUnionInterstitial adUnionInterstitial = null;
    public void initAD() {
        // No ad objects are created while getADInit returns false.
        if(!App.getApp().getADInit()) return;
        if(adUnionVideo==null) {
            // If the constructor throws, the exception is swallowed and the field stays null, so
            // the next initAD call tries again.
            try{
                // Built on ReflectUtils.activity, so that activity must be set before this runs.
                adUnionVideo = new AdUnionVideo(ReflectUtils.activity, "13337", new OnAuVideoAdListener() {
                    @Override
                    public void onVideoAdLoaded() {

                    }



                    @Override
                    public void onVideoAdFailed(String reason) {
                        // The failure reason becomes the event label before the game is notified.
                        MobclickAgent.onEvent(ReflectUtils.activity, "VideoAdFailed", reason);

                        if(ReflectUtils.activity!=null){
                            ReflectUtils.activity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {

                                    Cocos2dxJavascriptJavaBridge.evalString("if(window.videoErrorCallback) {window.videoErrorCallback();}");

                                }
                            });
                        }
                    }

                    @Override
                    public void onVideoAdShow() {
                        MobclickAgent.onEvent(ReflectUtils.activity, "m4399_video", "onVideoAdShow");
                    }

                    @Override
                    public void onVideoAdClicked() {
                        MobclickAgent.onEvent(ReflectUtils.activity, "m4399_video", "onVideoAdClicked");
                    }

                    @Override
                    public void onVideoAdComplete() {
                        // Complete sends true and clears window.videoEndCallback. If the SDK
                        // reports complete before closed, the later close finds it null and the
                        // game sees only true.
                        if(ReflectUtils.activity!=null){
                            ReflectUtils.activity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {

                                    //奖励视频回调
                                    Cocos2dxJavascriptJavaBridge.evalString("if(window.videoEndCallback) {window.videoEndCallback(true); window.videoEndCallback=null;}");

                                }
                            });
                        }
                        MobclickAgent.onEvent(ReflectUtils.activity, "m4399_video", "onVideoAdComplete");
                    }

                    @Override
                    public void onVideoAdClosed() {
                        // Closed sends false, but only if complete has not already used and
                        // cleared the callback.
                        if(ReflectUtils.activity!=null){
                            ReflectUtils.activity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    //奖励视频回调
                                    Cocos2dxJavascriptJavaBridge.evalString("if(window.videoEndCallback) {window.videoEndCallback(false); window.videoEndCallback=null;}");

                                }
                            });

                        }
                    }
                });
            }
            catch (Exception e){

            }
        }
        // Built separately from the video, so a failure creating the video does not stop the
        // interstitial from being created.
        if(adUnionInterstitial==null){
            try{
                adUnionInterstitial = new AdUnionInterstitial(ReflectUtils.activity, "13336", new OnAuInterstitialAdListener() {
                    @Override
                    public void onInterstitialLoaded() {
                        MobclickAgent.onEvent(ReflectUtils.activity, "m4399_inter", "onInterstitialLoaded");
                    }

                    // A load failure is neither logged nor passed to the game.
                    @Override
                    public void onInterstitialLoadFailed(String s) {

                    }

                    @Override
                    public void onInterstitialClicked() {
                        MobclickAgent.onEvent(ReflectUtils.activity, "m4399_inter", "onInterstitialClicked");
                    }

                    @Override
                    public void onInterstitialClosed() {
                        MobclickAgent.onEvent(ReflectUtils.activity, "m4399_inter", "onInterstitialClosed");
                    }
                });
            }
            catch (Exception e){

            }
        }
    }



    @Override
    public void showInterAD() {
        if(!App.getApp().getADInit()) return;

        // Any exception during the show attempt is swallowed, and nothing is reported to the game.
        try{
            if(ReflectUtils.activity!=null){
                //广告
                if(adUnionInterstitial!=null){
                    adUnionInterstitial.show();

                }
                else{

                    // The interstitial is created now, and after 1000 ms it is shown if it exists;
                    // unlike the video, there is no ready check first.
                    initAD();
                    ReflectUtils.activity.getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(adUnionInterstitial!=null){
                                adUnionInterstitial.show();

                            }


                        }
                    },1000);



                }
            }
        }
        catch (Exception e){

        }

    }

    @Override
    public void showVideoAD() {

        // All the work below runs on the UI thread. The delayed retries are posted to the decor
        // view, so they run on that same thread.
        ReflectUtils.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When ads are not initialized, the game is told at once through
                // videoErrorCallback.
                if(!App.getApp().getADInit()) {
                    if(ReflectUtils.activity!=null){
                        ReflectUtils.activity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {

                                Cocos2dxJavascriptJavaBridge.evalString("if(window.videoErrorCallback) {window.videoErrorCallback();}");

                            }
                        });
                    }
                    return;
                }
                // The first show creates the video, then waits 1000 ms for it to load. If it is
                // missing or not ready then, the game gets videoErrorCallback instead of waiting longer.
                if(adUnionVideo==null){
                    // Timeline of a first call: at 0 ms the video is created and starts loading,
                    // and at 1000 ms it is shown only if it exists and isReady; otherwise the game
                    // gets videoErrorCallback.
                    initAD();
                    ReflectUtils.activity.getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(adUnionVideo!=null && adUnionVideo.isReady()){
                                adUnionVideo.show();

                            }
                            else{
                                ReflectUtils.activity.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        Cocos2dxJavascriptJavaBridge.evalString("if(window.videoErrorCallback) {window.videoErrorCallback();}");

                                    }
                                });
                            }
                        }
                    },1000);
                }
                else{
                    // An existing video is shown at once if ready. If not, there is one more check
                    // after 1000 ms, and then an error if it is still not ready.
                    if(adUnionVideo.isReady()){
                        adUnionVideo.show();

                    }
                    else{

                        ReflectUtils.activity.getWindow().getDecorView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(adUnionVideo.isReady()){
                                    adUnionVideo.show();

                                }
                                else{
                                    ReflectUtils.activity.runOnGLThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            Cocos2dxJavascriptJavaBridge.evalString("if(window.videoErrorCallback) {window.videoErrorCallback();}");

                                        }
                                    });

                                }
                            }
                        },1000);

                    }
                }
            }
        });



    }

    /**
     * Full-screen video is not offered by this class; the call does nothing.
     */
    @Override
    public void showFullVideoAD() {

    }
}
