/*
 * Shows the bundled book PDF from assets, opening at page 1 or at the page saved under PageNo in
 * the default shared preferences, depending on the resume extra. onPageChanged tracks the current
 * page, and a back press writes it to PageNo so the next resume continues there.
 */
package com.melsanix.hadaiquebakhshish;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.util.ArrayList;

public class PDFViewActivity extends Activity implements OnPageChangeListener {

	public static final String SAMPLE_FILE = "Hadaiq-e-Bakhshish.pdf";
	public static final String ABOUT_FILE = "about.pdf";
	PDFView pdf;
	Integer pageNumber = 1;
	boolean swipeVertical = true;
	int gotbread;

	// Preferences holding the last read page
	SharedPreferences prefs;

	private boolean doubleBackToExitPressedOnce;

	ArrayList<String> ar1 = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pdfview);

		pdf = findViewById(R.id.pdfView);

		String gotValue = getIntent().getStringExtra("resume");

		prefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());

		Log.d("Get Value", "" + gotValue);

		// Only "true" starts at page 1; any other value uses the saved page, which defaults to 1
		// when nothing is stored.
		if (gotValue.equals("true")) {
			pdf.fromAsset(SAMPLE_FILE).defaultPage(1).onPageChange(this)
					.swipeVertical(swipeVertical).load();
		} else {
			int v = prefs.getInt("PageNo", 1);
			Log.d("Get Page Value", "" + v);
			pdf.fromAsset(SAMPLE_FILE).defaultPage(v).onPageChange(this)
					.swipeVertical(swipeVertical).load();

		}

	}

	@Override
	public void onPageChanged(int page, int pageCount) {

		pageNumber = page;
		setTitle(String.format("%s %s / %s", SAMPLE_FILE, page, pageCount));

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Log.d("page no before exit", "" + pageNumber);
		SharedPreferences.Editor edit = prefs.edit();
		// commit writes synchronously, so the page is stored before the activity finishes; the
		// page is saved only on a back press.
		edit.putInt("PageNo", pageNumber);
		edit.commit();
		finish();
	}

}
