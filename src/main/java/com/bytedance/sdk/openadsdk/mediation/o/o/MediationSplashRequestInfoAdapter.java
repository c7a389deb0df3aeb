package com.bytedance.sdk.openadsdk.mediation.o.o;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.o.o.d.vn;

public class MediationSplashRequestInfoAdapter extends vn {

	private IMediationSplashRequestInfo requestInfo;


	public MediationSplashRequestInfoAdapter(IMediationSplashRequestInfo requestInfo) {
		super(requestInfo);
		this.requestInfo = requestInfo;
	}

	// Returns the requested splash info field by method id, "" when missing
	@Override
	public <T> T call(int method, ValueSet valueSet, Class<T> cls) {
		// Only ids 267001 to 267004 are answered here. Any other id goes to the superclass call,
		// which got the same requestInfo in the constructor.
		switch (method) {
			case 267001:
				// The "" fallback means these ids always return a non-null String, whatever cls
				// asks for.
				return (T) ((requestInfo != null && requestInfo.getAdnName() != null) ? requestInfo.getAdnName() : "");
			case 267002:
				return (T) ((requestInfo != null && requestInfo.getAdnSlotId() != null) ? requestInfo.getAdnSlotId() : "");
			case 267003:
				return (T) ((requestInfo != null && requestInfo.getAppId() != null) ? requestInfo.getAppId() : "");
			case 267004:
				return (T) ((requestInfo != null && requestInfo.getAppkey() != null) ? requestInfo.getAppkey() : "");
		}
		return super.call(method, valueSet, cls);
	}
}
