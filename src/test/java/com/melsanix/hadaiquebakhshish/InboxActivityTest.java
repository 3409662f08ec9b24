/*
 * Checks that messages stored through DatabaseHelper appear in the inbox, one row each and in
 * insertion order, when the inbox is reached from the menu's inbox button.
 */
package com.melsanix.hadaiquebakhshish;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melsanix.hadaiquebakhshish.adapter.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InboxActivityTest {

	@Test
	public void listsStoredMessagesInOrder() {
		MenuActivity menu = MenuActivityTest.menu("NO");
		// Both inserts happen before the inbox opens, because the adapter's cursor is read only
		// once, in onCreate.
		new DatabaseHelper(menu).insertMsg("First message");
		new DatabaseHelper(menu).insertMsg("Second message");
		InboxActivity inbox = MenuActivityTest.open(menu, R.id.inbox, InboxActivity.class);

		ListView list = inbox.getListView();
		ListAdapter adapter = list.getAdapter();
		assertEquals(2, adapter.getCount());
		// The cast holds because simple_list_item_1's root view is the TextView itself.
		assertEquals("First message", ((TextView) adapter.getView(0, null, list)).getText().toString());
		assertEquals("Second message", ((TextView) adapter.getView(1, null, list)).getText().toString());
	}
}
