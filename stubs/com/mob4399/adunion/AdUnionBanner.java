/* Stand-in for the ad SDK (com.mob4399.adunion): not the real SDK, only what this project calls. */
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;

import com.mob4399.adunion.listener.OnAuBannerAdListener;

/**
 * loadAd() calls back at once with a placeholder view, or fails for an empty position id.
 */
public class AdUnionBanner {

	private final Activity activity;
	private final String posId;
	private final OnAuBannerAdListener listener;

	public AdUnionBanner(Activity activity, String posId, OnAuBannerAdListener listener) {
		this.activity = activity;
		this.posId = posId;
		this.listener = listener;
	}

	public void loadAd() {
		if (AdUnionSDK.canLoad(posId)) {
			listener.onBannerLoaded(AdUnionSDK.placeholder(activity, "AD", Color.rgb(0x1e, 0x5a, 0xa0)));
		} else {
			listener.onBannerFailed(AdUnionSDK.NO_POS_ID);
		}
	}
}
