/*
 * Checks the splash screen: it stores "YES" or "NO" depending on whether the com.ezamana.app
 * package is installed, then opens the menu at exactly 5000 ms and finishes itself. A screen that
 * was left or destroyed during the delay must not open the menu.
 */
package com.melsanix.hadaiquebakhshish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.melsanix.hadaiquebakhshish.adapter.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void withoutAdvertisedAppStoresNoThenOpensMenu() {
		startAndCheck("NO");
	}

	@Test
	public void withAdvertisedAppStoresYesThenOpensMenu() {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.ezamana.app";
		// Registering the package with the shadow package manager is enough for the splash
		// screen's install check to find it.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		startAndCheck("YES");
	}

	@Test
	public void leavingOrRotatingDuringDelayOpensMenuOnlyFromLiveScreen() {
		ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class)
				.setup();
		left.get().onBackPressed();
		// The first screen is backed out and destroyed before its delay ends.
		left.pause().stop().destroy();
		ActivityController<SplashActivity> rotated = Robolectric
				.buildActivity(SplashActivity.class).setup().recreate();
		// 5000 ms is long enough for every pending delay to fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));

		assertEquals(MenuActivity.class.getName(), shadowOf(rotated.get())
				.getNextStartedActivity().getComponent().getClassName());
		// The second read finds nothing, so only one menu start happened across the left, the
		// destroyed and the live screen.
		assertNull(shadowOf(rotated.get()).getNextStartedActivity());
	}

	private void startAndCheck(String flag) {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// The flag is stored during setup, before any delay elapses.
		assertEquals(flag, new PreferenceUtils(splash).getAd());

		// At 4900 ms the delay has not ended, so nothing has started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
		assertNull(shadowOf(splash).getNextStartedActivity());

		// The extra 100 ms reaches 5000 ms, when the menu start fires.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(Arrays.asList("null"), next.getStringArrayListExtra("Data"));
		assertTrue(splash.isFinishing());
	}
}
