/* Stand-in for the ad SDK (com.mob4399.adunion): not the real SDK, only what this project calls. */
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

/**
 * Loads on construction and calls back at once; show() plays the video through to the close.
 */
public class AdUnionRewardVideo {

	private final OnAuRewardVideoAdListener listener;

	public AdUnionRewardVideo(Activity activity, String posId, OnAuRewardVideoAdListener listener) {
		this.listener = listener;
		if (AdUnionSDK.canLoad(posId)) {
			listener.onVideoAdLoaded();
		} else {
			listener.onVideoAdFailed(AdUnionSDK.NO_POS_ID);
		}
	}

	public void show() {
		listener.onVideoAdShow();
		listener.onVideoAdComplete();
		listener.onVideoAdClosed();
	}
}
