/*
 * Shows every stored message as a one-line list item: the cursor from DatabaseHelper.getAllData
 * feeds a SimpleCursorAdapter, which copies the Attributes.TABLE_MESSAGE column of each row into
 * android.R.id.text1.
 */
package com.melsanix.hadaiquebakhshish;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.Window;
import android.widget.SimpleCursorAdapter;

import com.melsanix.hadaiquebakhshish.adapter.Attributes;
import com.melsanix.hadaiquebakhshish.adapter.DatabaseHelper;

/**
 * Lists every message stored by DatabaseHelper.insertMsg.
 */
public class InboxActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The feature request must come before setListAdapter, because ListActivity builds its
		// content view there, and Android rejects window features requested after content is
		// added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setListAdapter(new SimpleCursorAdapter(this,
				android.R.layout.simple_list_item_1,
				new DatabaseHelper(this).getAllData(),
				new String[] { Attributes.TABLE_MESSAGE },
				new int[] { android.R.id.text1 }, 0));
	}
}
