/*
 * Activity lifecycle hooks that an SDK wrapper receives so it can follow the host Activity's
 * state.
 */
package com.valsatix.g;

import android.content.Intent;

public interface BSDKinterface {

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onRestart();

	void onNewIntentInvoked(Intent intent);

	void onDestroy();

	void onActivityResult(int requestCode, int resultCode, Intent data);

}
