/* Stand-in for the ad SDK (com.mob4399.adunion): not the real SDK, only what this project calls. */
package com.mob4399.adunion;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mob4399.adunion.listener.OnAuInitListener;

/**
 * Calls back at once: an empty app id fails, any other succeeds.
 */
public class AdUnionSDK {

	public static void init(Context context, String appId, OnAuInitListener listener) {
		if (appId == null || appId.isEmpty()) {
			listener.onFailed("app id is empty");
		} else {
			listener.onSucceed();
		}
	}

	/** An ad whose position id is empty cannot load. */
	static boolean canLoad(String posId) {
		return posId != null && !posId.isEmpty();
	}

	static final String NO_POS_ID = "position id is empty";

	/** What a loaded ad shows: a solid block with a word on it. */
	static View placeholder(Context context, String word, int colour) {
		TextView view = new TextView(context);
		view.setText(word);
		view.setTextColor(Color.WHITE);
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(colour);
		return view;
	}
}
