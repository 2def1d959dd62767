/* Stand-in for the ad SDK (com.mob4399.adunion): not the real SDK, only what this project calls. */
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

/**
 * Loads on construction and calls back at once; show() plays straight through to the close.
 */
public class AdUnionInterstitial {

	private final OnAuInterstitialAdListener listener;

	public AdUnionInterstitial(Activity activity, String posId, OnAuInterstitialAdListener listener) {
		this.listener = listener;
		if (AdUnionSDK.canLoad(posId)) {
			listener.onInterstitialLoaded();
		} else {
			listener.onInterstitialLoadFailed(AdUnionSDK.NO_POS_ID);
		}
	}

	public void show() {
		listener.onInterstitialClosed();
	}
}
