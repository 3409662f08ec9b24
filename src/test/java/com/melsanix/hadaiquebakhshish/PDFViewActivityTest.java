/*
 * Checks how the reader chooses its opening page: resume "true" always opens page 1, while "false"
 * opens the page saved under PageNo. Leaving with back saves the current page. The title reads
 * "<asset> <page> / <count>".
 */
package com.melsanix.hadaiquebakhshish;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PDFViewActivityTest {

	static PDFViewActivity reader(String resume) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewActivity.class);
		intent.putExtra("resume", resume);
		return Robolectric.buildActivity(PDFViewActivity.class, intent).setup().get();
	}

	@Test
	public void startsAtPageOneAndResumesAtPageLeftOnBack() {
		// Nothing is saved yet, so "false" falls back to page 1.
		assertEquals("Hadaiq-e-Bakhshish.pdf 1 / 6", reader("false").getTitle());

		PDFViewActivity first = reader("true");
		assertEquals("Hadaiq-e-Bakhshish.pdf 1 / 6", first.getTitle());
		// Calls the listener directly to act as a turn to page 4 of 6.
		first.onPageChanged(4, 6);
		first.onBackPressed();
		assertEquals(4, PreferenceManager.getDefaultSharedPreferences(first).getInt("PageNo", 0));

		// Reader instances read the same default preferences, so the page saved by the first
		// reader carries over: "false" opens at 4, while "true" still opens at 1.
		assertEquals("Hadaiq-e-Bakhshish.pdf 4 / 6", reader("false").getTitle());
		assertEquals("Hadaiq-e-Bakhshish.pdf 1 / 6", reader("true").getTitle());
	}
}
