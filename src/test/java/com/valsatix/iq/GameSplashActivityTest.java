/*
 * Tests how GameSplashActivity reaches the game activity named under mainGame_Activity. With the
 * flags unset, it opens the game during setup. With realNum GD0GG1, nothing starts until half a
 * second of main-looper time has passed; then the splash ad view sits in the container and the
 * game is started. A splash whose position id is empty must still end at the game.
 */
package com.valsatix.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.valsatix.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameSplashActivityTest {

	Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		ChggManager.instance = null;
		ChggTakeValueDeal.instance = null;
		ChggManager.getInstance().appInit(app);
		// Naming plain Activity as the game lets assertOpensTheGame compare the started
		// component's class name.
		SPUtil.setValue(app, "mainGame_Activity", Activity.class.getName());
	}

	private void assertOpensTheGame(GameSplashActivity splash) {
		assertEquals(Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// The splash is expected to finish itself once it has started the game.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void withoutAdsTheGameOpensAtOnce() {
		assertOpensTheGame(Robolectric.setupActivity(GameSplashActivity.class));
	}

	@Test
	public void withAdsTheSplashShowsAfterHalfASecondThenTheGameOpens() {
		SPUtil.setValue(app, "realNum", "GD0GG1");
		GameSplashActivity splash = Robolectric.setupActivity(GameSplashActivity.class);
		// Right after setup nothing has been started yet, because the splash step is still waiting
		// on the looper.
		assertNull(shadowOf(splash).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		ViewGroup container = splash.findViewById(com.mob4399.demo.R.id.layout_splash_container);
		assertEquals(1, container.getChildCount());
		assertOpensTheGame(splash);
	}

	@Test
	public void aSplashThatFailsToLoadStillOpensTheGame() {
		SPUtil.setValue(app, "realNum", "GD0GG1");
		ChggManager.getInstance().SPLASH_POS_ID = "";
		GameSplashActivity splash = Robolectric.setupActivity(GameSplashActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertOpensTheGame(splash);
	}
}
