/* Stand-in for the ad SDK (com.mob4399.adunion): not the real SDK, only what this project calls. */
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.OnAuSplashAdListener;

/**
 * Puts a placeholder view in the container, reports its exposure and then its dismissal, all at
 * once; an empty position id fails to load.
 */
public class AdUnionSplash {

	public void loadSplashAd(Activity activity, ViewGroup container, String posId, OnAuSplashAdListener listener) {
		if (!AdUnionSDK.canLoad(posId)) {
			listener.onSplashLoadFailed(AdUnionSDK.NO_POS_ID);
			return;
		}
		container.addView(AdUnionSDK.placeholder(activity, "SPLASH AD", Color.rgb(0x8a, 0x2b, 0x2b)));
		listener.onSplashExposure();
		listener.onSplashDismissed();
	}
}
