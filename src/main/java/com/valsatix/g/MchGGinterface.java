/*
 * Adds ad operations to the lifecycle hooks: two-stage init, interstitial, banner and rewarded
 * video shown with results sent to an AdCallback, plus splash preloading with a readiness check.
 */
package com.valsatix.g;

import android.app.Activity;
import android.app.Application;

/**
 * 广告方法接口
 * 
 * */
public interface MchGGinterface extends BSDKinterface{

	public void appInit(Application context);

	public void activityInit(Activity context);

	public void showInterstitial(final AdCallback ggcallback);

	public void showBanner(AdCallback ggcallback);

	public void showVideo(AdCallback ggcallback);

    public void preloadSplash();

	public boolean isSplashReady();


}
