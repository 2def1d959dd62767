/*
 * Events that an ad implementation reports to its caller: show, click, failure, close and reward.
 */
package com.valsatix.g;

/**
 * 广告回调
 * 
 * */
public interface AdCallback {

	public void onGgShow();

	public void onClick();

	public void onFailed(String msg);
	
	public void onClose(boolean complete);
	
    public void onCompleteAward();   //视频要调用此方法
}
