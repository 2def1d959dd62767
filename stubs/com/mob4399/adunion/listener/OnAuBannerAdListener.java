/* Stand-in for the ad SDK (com.mob4399.adunion): not the real SDK, only what this project calls. */
package com.mob4399.adunion.listener;

import android.view.View;

public interface OnAuBannerAdListener {
	void onBannerLoaded(View view);

	void onBannerFailed(String errorMessage);

	void onBannerClicked();

	void onBannerClosed();
}
