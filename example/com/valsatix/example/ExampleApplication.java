package com.valsatix.example;

import android.app.Application;

import com.valsatix.iq.ChggManager;
import com.valsatix.util.SPUtil;

/**
 * The host game's Application: reads the ad settings and tells the splash screen which activity
 * is the game, with ads on (GGType 1).
 */
public class ExampleApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ChggManager.getInstance().appInit(this);
		SPUtil.setValue(this, "mainGame_Activity", GameActivity.class.getName());
		SPUtil.setValue(this, "realNum", "GD0GG1");
	}
}
