/*
 * Hands each newly created game screen to the ChggManager singleton through activityInit, after
 * the platform's own onCreate has run.
 */
package com.valsatix.example;

import android.app.Activity;
import android.os.Bundle;

import com.valsatix.iq.ChggManager;

/**
 * The host game's own screen.
 */
public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ChggManager.getInstance().activityInit(this);
	}
}
