/*
 * Opens the index from the menu, checks one row's name and page, then taps that row and builds the
 * reader from the started intent. The reader's title shows the tapped page against the asset's
 * page count.
 */
package com.melsanix.hadaiquebakhshish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

	@Test
	public void listsSectionsAndOpensReaderAtTappedPage() {
		IndexActivity index = MenuActivityTest.open(MenuActivityTest.menu("NO"), R.id.index,
				IndexActivity.class);

		ListView list = index.getListView();
		ListAdapter adapter = list.getAdapter();
		assertEquals(5, adapter.getCount());
		// Position 3 is the fourth entry of the parallel arrays: "Salam" and page 5.
		View row = adapter.getView(3, null, list);
		TextView name = row.findViewById(R.id.name);
		TextView page = row.findViewById(R.id.pageno);
		assertEquals("Salam", name.getText().toString());
		assertEquals("5", page.getText().toString());

		// The click saves PageNo 5 and queues a reader intent with resume "false", so the reader
		// built next must open at page 5.
		shadowOf(list).performItemClick(3);
		Intent read = shadowOf(index).getNextStartedActivity();
		PDFViewActivity reader = Robolectric.buildActivity(PDFViewActivity.class, read).setup().get();
		// "5 / 6" is the stored page against the six pages counted in the bundled PDF asset.
		assertEquals("Hadaiq-e-Bakhshish.pdf 5 / 6", reader.getTitle());
	}
}
