package com.evnelia.color.pixel.digit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Starts the app as a launcher does, and reads what the stand-ins logged. */
public final class Start {
    // What the ad providers send the game's script.
    public static final String END_TRUE = "if(window.videoEndCallback) {window.videoEndCallback(true); window.videoEndCallback=null;}";
    public static final String ERROR = "if(window.videoErrorCallback) {window.videoErrorCallback();}";

    /** The manifest's launcher activity, created, started and resumed. */
    public static Activity launcher() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, launch).setup().get();
    }

    public static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
