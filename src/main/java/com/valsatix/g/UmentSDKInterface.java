/*
 * A wrapper contract with an init that needs a Context, plus pause and resume hooks.
 */
package com.valsatix.g;

import android.content.Context;

public interface UmentSDKInterface {
	
	public void init(Context context);
	public void onPause();
	public void onResume();
}
