package com.evnelia.color.pixel.digit.utils;

import android.content.Context;

import com.evnelia.color.pixel.digit.App;
import com.evnelia.color.pixel.digit.BuildConfig;
import com.evnelia.color.pixel.digit.ad.ADIml;
import com.evnelia.color.pixel.digit.ad.M233AD;
import com.evnelia.color.pixel.digit.ad.M4399AD;

import org.cocos2dx.javascript.AppActivity;

/**
 * The static methods the game's script calls through cocos2d-x's reflection bridge.
 */
public class ReflectUtils {
    public static AppActivity activity;
    // The provider of this build's flavour; null when its ad class is not in this code.
    public static ADIml ad = BuildConfig.M4399_AD ? new M4399AD() : (BuildConfig.M233_AD ? new M233AD() : null);

    public static void showVideoAD() {
        if(ad!=null) {
            ad.showVideoAD();
        }
    }

    public static void showInterAD() {
        if(ad!=null) {
            ad.showInterAD();
        }
    }

    public static void showFullVideoAD() {
        if(ad!=null) {
            ad.showFullVideoAD();
        }
    }

    // Stored under the name App reads at launch, so the next start initialises by itself.
    public static void agreeUserPolicy() {
        App.getApp().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putBoolean("agreeUserPolicy", true).apply();
        App.getApp().initUmeng();
    }
}
