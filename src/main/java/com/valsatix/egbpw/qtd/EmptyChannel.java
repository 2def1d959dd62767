/*
 * Implements the combined channel and ad interface with methods that do nothing. Payment, exit,
 * query, ad and lifecycle calls all return at once, so no PayListener, ExitListener or AdCallback
 * passed in is ever called back. isSplashReady answers false, so a caller that checks it before
 * showing a splash finds none ready.
 */
package com.valsatix.egbpw.qtd;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.valsatix.g.AdCallback;
import com.valsatix.g.ChotInterface;
import com.valsatix.g.ExitListener;
import com.valsatix.g.PayListener;

public class EmptyChannel implements ChotInterface{

	@Override
	public void appInit(Application context) {

	}
	@Override
	public void activityInit(Activity context) {

	}
	@Override
	public void mcpay(int id, float price, String goodName, PayListener payListener) {

	}
	@Override
	public void more() {

	}
	@Override
	public void exit(ExitListener exitListener) {

	}
	@Override
	public void doQuery(PayListener payListener) {

	}

	@Override
	public void onStart() {

	}
	@Override
	public void onResume() {

	}
	@Override
	public void onPause() {

	}
	@Override
	public void onStop() {

	}
	@Override
	public void onRestart() {

	}
	@Override
	public void onNewIntentInvoked(Intent intent) {

	}
	@Override
	public void onDestroy() {

	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}
	@Override
	public void showInterstitial(AdCallback ggcallback) {

	}
	@Override
	public void showBanner(AdCallback ggcallback) {

	}
	@Override
	public void showVideo(AdCallback ggcallback) {

	}

	public void showNativeInterstitial(AdCallback ggcallback){

	}
	public void hideNativeInterstitial(){

	}
	public void hideBanner(){
		
	}

	public void showFullscreenSplash(AdCallback ggcallback){
		
	}

	@Override
	public void preloadSplash(){
		
	}

	@Override
	public boolean isSplashReady(){
		return false;
	}

}
