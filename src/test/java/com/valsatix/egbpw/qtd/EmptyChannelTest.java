/*
 * Checks that EmptyChannel has no visible effect. Each of its methods is called once with
 * recording proxies from one Calls, and no listener may receive any call. isSplashReady must be
 * false on the channel, while a ChggManager built directly with new must report true.
 */
package com.valsatix.egbpw.qtd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valsatix.g.AdCallback;
import com.valsatix.g.Calls;
import com.valsatix.g.ExitListener;
import com.valsatix.g.PayListener;
import com.valsatix.iq.ChggManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EmptyChannelTest {

	@Test
	public void everyCallReturnsWithoutCallingBack() {
		Calls calls = new Calls();
		AdCallback callback = calls.of(AdCallback.class);
		PayListener payListener = calls.of(PayListener.class);
		EmptyChannel channel = new EmptyChannel();

		channel.appInit(RuntimeEnvironment.getApplication());
		channel.activityInit(Robolectric.setupActivity(android.app.Activity.class));
		channel.mcpay(1, 6f, "gold", payListener);
		channel.doQuery(payListener);
		channel.exit(calls.of(ExitListener.class));
		channel.showInterstitial(callback);
		channel.showBanner(callback);
		channel.showVideo(callback);
		channel.showNativeInterstitial(callback);
		channel.showFullscreenSplash(callback);

		// One shared Calls list covers the ad, pay and exit listeners, so an empty list means none
		// of them was called back.
		assertEquals(Collections.emptyList(), calls.list);
		assertFalse(channel.isSplashReady());
		assertTrue(new ChggManager().isSplashReady());
	}
}
