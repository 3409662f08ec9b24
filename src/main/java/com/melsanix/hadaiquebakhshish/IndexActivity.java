/*
 * Lists the book's sections with their page numbers through CustomAdapter. A tap saves the chosen
 * section's page before the reader activity starts.
 */
package com.melsanix.hadaiquebakhshish;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.melsanix.hadaiquebakhshish.adapter.CustomAdapter;

/**
 * The book's index. A tap stores the row's page under "PageNo" and opens PDFViewActivity with
 * "resume" "false", so the reader opens at that page.
 */
public class IndexActivity extends ListActivity {

	// Section names and their pages, parallel arrays
	static final String[] NAMES = { "Hamd", "Naat", "Manqabat", "Salam", "Rubaiyat" };
	/**
	 * Must stay the same length as NAMES: a list position indexes both arrays, so "Salam" at
	 * position 3 maps to page 5.
	 */
	static final Integer[] PAGES = { 1, 2, 3, 5, 6 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setListAdapter(new CustomAdapter(this, NAMES, PAGES));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Runs before startActivity, so the page is already saved when the reader's onCreate reads
		// PageNo.
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putInt("PageNo", PAGES[position]).commit();
		Intent intent = new Intent(this, PDFViewActivity.class);
		// The extra is the string "false", not a boolean; with it, the reader opens at the saved
		// PageNo instead of page 1.
		intent.putExtra("resume", "false");
		startActivity(intent);
	}
}
