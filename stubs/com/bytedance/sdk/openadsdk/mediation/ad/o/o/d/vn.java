// Stand-in for the ad SDK's mediation bridge base: it answers no method id of its own.
package com.bytedance.sdk.openadsdk.mediation.ad.o.o.d;

import android.util.Log;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationSplashRequestInfo;

public class vn {
    public final IMediationSplashRequestInfo requestInfo;

    public vn(IMediationSplashRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public <T> T call(int method, ValueSet valueSet, Class<T> cls) {
        Log.i("vn", "call " + method);
        return null;
    }
}
