/* Stand-in for the ad SDK (com.mob4399.adunion): not the real SDK, only what this project calls. */
package com.mob4399.adunion.listener;

public interface OnAuRewardVideoAdListener {
	void onVideoAdLoaded();

	void onVideoAdShow();

	void onVideoAdFailed(String errorMessage);

	void onVideoAdClicked();

	void onVideoAdClosed();

	void onVideoAdComplete();
}
