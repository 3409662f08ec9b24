/*
 * Tests the main menu and provides two helpers that other tests reuse: menu builds it with a given
 * ad flag, and open clicks a button and builds the activity it starts. The tests cover the buttons
 * and ad image, the read dialog's two choices, the store links, and the rule that a second back
 * press within two seconds exits.
 */
package com.melsanix.hadaiquebakhshish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.melsanix.hadaiquebakhshish.adapter.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	/** Opens the menu as SplashActivity does, after it stored the flag. */
	static MenuActivity menu(String adFlag) {
		// The flag is stored before the activity is built, so the menu sees it while creating its
		// views; "YES" hides the ad image.
		new PreferenceUtils(RuntimeEnvironment.getApplication()).setAd(adFlag);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class);
		// Mirrors the extra SplashActivity sends: a list holding the string "null".
		intent.putExtra("Data", new ArrayList<>(Arrays.asList("null")));
		return Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
	}

	/** Clicks a menu button and opens the activity it starts. */
	static <T extends Activity> T open(MenuActivity menu, int button, Class<T> type) {
		menu.findViewById(button).performClick();
		// getNextStartedActivity removes the intent it returns, so each call sees only starts made
		// since the last read; it is null if the click started nothing.
		return Robolectric.buildActivity(type, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	@Test
	public void showsButtonsAndHidesAdOnlyWhenAppInstalled() {
		MenuActivity shown = menu("NO");
		int[] ids = { R.id.readBook, R.id.index, R.id.otherApp, R.id.rateUs, R.id.inbox };
		for (int id : ids) {
			Button button = shown.findViewById(id);
			assertEquals(View.VISIBLE, button.getVisibility());
			assertFalse(button.getText().toString().isEmpty());
		}
		assertEquals(View.VISIBLE, shown.findViewById(R.id.adImage).getVisibility());
		// A fresh menu with "YES" is needed, because the flag is read when the menu is created.
		assertEquals(View.GONE, menu("YES").findViewById(R.id.adImage).getVisibility());
	}

	@Test
	public void readDialogStartsOrResumesTheReader() {
		MenuActivity menu = menu("NO");
		// Parallel to buttons: Start sends resume "true" (reader opens at page 1), Resume sends
		// "false" (reader opens at the saved page).
		String[] expected = { "true", "false" };
		int[] buttons = { R.id.start, R.id.resume };
		for (int i = 0; i < 2; i++) {
			menu.findViewById(R.id.readBook).performClick();
			Dialog d = ShadowDialog.getLatestDialog();
			assertTrue(d.isShowing());
			assertEquals("Choose Any Option", shadowOf(d).getTitle());
			d.findViewById(buttons[i]).performClick();
			// Reading the intent consumes it, so the second pass checks only the intent from the
			// Resume click.
			Intent next = shadowOf(menu).getNextStartedActivity();
			assertEquals(PDFViewActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(expected[i], next.getStringExtra("resume"));
			// The choice must also dismiss the dialog; the next pass then expects a new dialog
			// from readBook.
			assertFalse(d.isShowing());
		}
	}

	@Test
	public void storeLinksOpenTheirAddresses() {
		MenuActivity menu = menu("NO");
		int[] ids = { R.id.otherApp, R.id.rateUs, R.id.adImage };
		// Parallel to ids: each click must start ACTION_VIEW on exactly this address.
		String[] urls = { "https://play.google.com/store/apps/developer?id=Example+Developer",
				"https://play.google.com/store/apps/details?id=com.melsanix.newhadaiquebakhshish",
				"https://play.google.com/store/apps/details?id=com.ezamana.app" };
		for (int i = 0; i < ids.length; i++) {
			menu.findViewById(ids[i]).performClick();
			Intent next = shadowOf(menu).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, next.getAction());
			assertEquals(urls[i], next.getDataString());
		}
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() {
		MenuActivity menu = menu("NO");
		menu.onBackPressed();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Press again to exit"));
		assertFalse(menu.isFinishing());

		// Idling the full 2000 ms lets the first press expire, so the next press counts as a first
		// press again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		// Clears the earlier toast, so the check below can only pass on a toast shown by this
		// press.
		ShadowToast.reset();
		menu.onBackPressed();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Press again to exit"));
		assertFalse(menu.isFinishing());

		// 1900 ms is inside the two-second window opened by the previous press, so this press
		// finishes the activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}
}
