/* Stand-in for the ad SDK (com.mob4399.adunion): not the real SDK, only what this project calls. */
package com.mob4399.adunion.listener;

public interface OnAuInitListener {
	void onSucceed();

	void onFailed(String errorMessage);
}
