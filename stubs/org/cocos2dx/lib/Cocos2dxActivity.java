// Stand-in for cocos2d-x's Cocos2dxActivity: no engine, GL view or game script runs here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("Cocos2dxActivity", "onCreate " + getClass().getName());
    }

    // There is no GL thread here: the Runnable runs at once, on the caller's thread.
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
