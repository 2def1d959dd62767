/* Stand-in for the ad SDK (com.mob4399.adunion): not the real SDK, only what this project calls. */
package com.mob4399.adunion.listener;

public interface OnAuInterstitialAdListener {
	void onInterstitialLoaded();

	void onInterstitialLoadFailed(String errorMessage);

	void onInterstitialClicked();

	void onInterstitialClosed();
}
