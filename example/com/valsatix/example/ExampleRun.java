/*
 * Drives the example app end to end in one Robolectric test. The launcher activity is built and
 * set up, and half a second of main-looper time lets the splash step run. The activity the splash
 * started is then built in turn, and the ChggManager singleton is asked for each ad type. Every
 * callback goes through PrintingCallback to standard output, so the run reports what happens
 * rather than asserting it.
 */
package com.valsatix.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valsatix.g.AdCallback;
import com.valsatix.iq.ChggManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Plays Android for the example game under Robolectric: launches the app's launcher activity,
 * follows the splash screen to the game, then asks for a banner, an interstitial and a rewarded
 * video, printing every call back and where the banner frame sits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApplication.class)
public class ExampleRun {

	static void print(String line) {
		System.out.println("example> " + line);
	}

	static Activity launch(Intent intent) throws ClassNotFoundException {
		// The class comes from the intent's component name, so this works only for explicit
		// intents that name an Activity subclass; asSubclass throws ClassCastException for
		// anything else.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, so its onCreate work, such
		// as GameActivity's activityInit, is done by the time this returns.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		print("launched " + splash.getClass().getName());
		// The splash waits half a second before its ad, so without idling the main looper
		// getNextStartedActivity would still return null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		Intent next = shadowOf(splash).getNextStartedActivity();
		print("the splash opened " + next.getComponent().getClassName() + (splash.isFinishing() ? " and finished" : ""));
		Activity game = launch(next);

		ChggManager ads = ChggManager.getInstance();
		ads.showBanner(new PrintingCallback("banner"));
		ViewGroup content = game.findViewById(android.R.id.content);
		// The banner frame is taken to be the last child added to the content view.
		ViewGroup frame = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) frame.getLayoutParams();
		Display display = game.getWindowManager().getDefaultDisplay();
		print("banner frame " + lp.width + "x" + lp.height + ", left margin " + lp.leftMargin + ", at the "
				+ (lp.gravity == Gravity.TOP ? "top" : lp.gravity == Gravity.BOTTOM ? "bottom" : "gravity " + lp.gravity)
				+ " of a " + display.getWidth() + "x" + display.getHeight() + " screen, holding "
				+ frame.getChildCount() + " ad view");

		ads.showInterstitial(new PrintingCallback("interstitial"));
		ads.showVideo(new PrintingCallback("video"));
	}

	static class PrintingCallback implements AdCallback {
		final String ad;

		PrintingCallback(String ad) {
			this.ad = ad;
		}

		@Override
		public void onGgShow() {
			print(ad + ": onGgShow");
		}

		@Override
		public void onClick() {
			print(ad + ": onClick");
		}

		@Override
		public void onFailed(String msg) {
			print(ad + ": onFailed(" + msg + ")");
		}

		@Override
		public void onClose(boolean complete) {
			print(ad + ": onClose(" + complete + ")");
		}

		@Override
		public void onCompleteAward() {
			print(ad + ": onCompleteAward");
		}
	}
}
