/*
 * Tests the ChggManager singleton the way a game drives it: appInit on the application,
 * activityInit on each activity, then the show calls with a recording AdCallback. Loads are made
 * to fail by emptying an id before activityInit. Expected banner sizes are written against
 * Robolectric's default 320 by 470 screen.
 */
package com.valsatix.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valsatix.g.AdCallback;
import com.valsatix.g.Calls;
import com.valsatix.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChggManagerTest {

	Application app = RuntimeEnvironment.getApplication();
	Calls calls = new Calls();
	AdCallback callback = calls.of(AdCallback.class);
	ChggManager manager;

	@Before
	public void setUp() {
		// Clearing both static instances makes getInstance build a fresh manager and the flags be
		// read again, so no state carries over between tests.
		ChggManager.instance = null;
		ChggTakeValueDeal.instance = null;
		manager = ChggManager.getInstance();
		manager.appInit(app);
	}

	private Activity startActivity() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		manager.activityInit(activity);
		return activity;
	}

	private FrameLayout.LayoutParams bannerFrame(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The test expects exactly one child at each level: the content view holds only the banner
		// frame, and the frame holds only one ad view. A second showBanner must therefore replace
		// the first banner rather than stack a new one.
		assertEquals(1, content.getChildCount());
		ViewGroup frame = (ViewGroup) content.getChildAt(0);
		assertEquals(1, frame.getChildCount());
		return (FrameLayout.LayoutParams) frame.getLayoutParams();
	}

	@Test
	public void appInitReadsStringsAndManifestCooldown() {
		assertEquals("your-app-id", manager.APPID);
		assertEquals("your-banner-id", manager.BannerID);
		assertEquals("your-interstitial-id", manager.InsertADID);
		assertEquals("your-splash-id", manager.SPLASH_POS_ID);
		assertEquals("your-video-id", manager.VIDEO_POS_ID);
		assertEquals(1, manager.BannerAD_Y);
		assertEquals(30, manager.cpingzt);
	}

	@Test
	public void initsdkPreloadsVideoOnlyOnSuccess() {
		manager.initsdk();
		assertTrue(manager.isVideoReady);

		ChggManager failing = new ChggManager();
		failing.appInit(app);
		// This is a separate manager, not the singleton; with its APPID emptied, init fails and
		// videoAd is expected to stay null.
		failing.APPID = "";
		failing.initsdk();
		assertNull(failing.videoAd);
	}

	@Test
	public void activityInitNotesOrientationAndPreloadsBothAds() {
		startActivity();
		assertEquals(0, manager.screenOrientation);
		assertTrue(manager.isVideoReady);
		assertTrue(manager.isInsertAdReady);

		RuntimeEnvironment.setQualifiers("land");
		startActivity();
		assertEquals(1, manager.screenOrientation);
	}

	@Test
	public void interstitialShowsClosesAndCoolsDown() {
		startActivity();
		manager.showInterstitial(callback);
		// The second call is expected to give no callback, so the list holds a single
		// onClose[false].
		manager.showInterstitial(callback);
		assertEquals(Arrays.asList("onClose[false]"), calls.list);
		assertTrue(manager.isInsertAdReady);
	}

	@Test
	public void interstitialNotReadyLoadsInstead() {
		// An empty id during activityInit makes the preload fail. Restoring the id before the show
		// leaves the ad not ready, and the show is then expected to report only onGgShow.
		manager.InsertADID = "";
		startActivity();
		manager.InsertADID = "your-interstitial-id";
		manager.showInterstitial(callback);
		assertEquals(Arrays.asList("onGgShow"), calls.list);
	}

	@Test
	public void bannerInPortraitSitsAtTheBottomAndIsReplaced() {
		Activity activity = startActivity();
		manager.showBanner(callback);
		manager.showBanner(callback);
		FrameLayout.LayoutParams frame = bannerFrame(activity);
		assertEquals(320, frame.width);
		// In portrait on 320x470, the frame spans the full 320 width and is 470/13 = 36 high.
		assertEquals(470 / 13, frame.height);
		assertEquals(Gravity.BOTTOM, frame.gravity);
	}

	@Test
	@Config(qualifiers = "land")
	public void bannerInLandscapeSitsAtTheTopWithAMargin() {
		manager.BannerAD_Y = 0;
		Activity activity = startActivity();
		manager.showBanner(callback);
		FrameLayout.LayoutParams frame = bannerFrame(activity);
		// Landscape swaps the screen to 470x320, so the frame is 470*3/5 = 282 wide and 320/7 = 45
		// high. Its left margin is 470/5 = 94, which leaves 94 on each side.
		assertEquals(470 * 3 / 5, frame.width);
		assertEquals(320 / 7, frame.height);
		assertEquals(470 / 5, frame.leftMargin);
		assertEquals(Gravity.TOP, frame.gravity);
	}

	@Test
	public void videoPlaysThroughThenPreloadsAnother() {
		startActivity();
		Object shown = manager.videoAd;
		manager.showVideo(callback);
		assertEquals(Arrays.asList("onGgShow", "onCompleteAward", "onClose[true]"), calls.list);
		// After the close, videoAd is expected to hold a new video object.
		assertNotSame(shown, manager.videoAd);
		assertTrue(manager.isVideoReady);
	}

	@Test
	public void videoLoadFailureReachesTheCallback() {
		manager.VIDEO_POS_ID = "";
		startActivity();
		manager.showVideo(callback);
		assertEquals(1, calls.list.size());
		assertTrue(calls.list.get(0).startsWith("onFailed"));
	}

	@Test
	public void loadFailuresToastOnlyWhenGDOpenIsOne() {
		manager.InsertADID = "";
		startActivity();
		// With no stored realNum, GDOpen reads 0, and the failed load shows no toast.
		assertNull(ShadowToast.getLatestToast());

		SPUtil.setValue(app, "realNum", "GD1GG1");
		ChggTakeValueDeal.getInstance().init(app);
		manager.showInterstitial(callback);
		// The message passed to onFailed is expected to equal the toast's text.
		assertEquals("onFailed[" + ShadowToast.getTextOfLatestToast() + "]", calls.list.get(0));
		assertFalse(manager.isInsertAdReady);
	}
}
