package org.cocos2dx.javascript;

import android.os.Bundle;

import com.evnelia.color.pixel.digit.utils.ReflectUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The providers reach the activity through ReflectUtils, so it is set before the preload.
        ReflectUtils.activity = this;
        if(ReflectUtils.ad!=null) {
            ReflectUtils.ad.initAD();
        }
    }
}
