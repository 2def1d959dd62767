/* Stand-in for the ad SDK (com.mob4399.adunion): not the real SDK, only what this project calls. */
package com.mob4399.adunion.listener;

public interface OnAuSplashAdListener {
	void onSplashDismissed();

	void onSplashLoadFailed(String errorMessage);

	void onSplashClicked();

	void onSplashExposure();
}
