/*
 * Main menu screen: it copies the launching intent's extras into static fields, shows or hides an
 * ad image based on the flag in PreferenceUtils, and sends every tap through one onClick switch.
 * The read button opens a dialog whose two buttons use this same listener, so their taps reach the
 * resume and start cases. Those cases open PDFViewActivity with a resume extra and then close the
 * dialog. To exit, back must be pressed twice within two seconds.
 */
package com.melsanix.hadaiquebakhshish;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.melsanix.hadaiquebakhshish.adapter.PreferenceUtils;

import java.util.ArrayList;

public class MenuActivity extends Activity implements View.OnClickListener {

	// Button Objects
	Button read, index, other, rate, inbox;
	// ImageView ad
	ImageView adImage;
	// Variable's
	String value1, newMessage;
	// Preference Object
	PreferenceUtils pref;
	SharedPreferences prefs;
	ProgressDialog dialog;

	AsyncTask<Void, Void, Void> mRegisterTask;

	/**
	 * Set by the first back press and cleared two seconds later by a posted runnable; a second
	 * press while it is set exits.
	 */
	private boolean doubleBackToExitPressedOnce;

	// Dialog Value
	Dialog d;

	// Value Getting from Intent
	public static String user_name, user_email, user_latlong, user_mobile,
			app_name, MSG, notif_count, user_imei;


	/**
	 * Replaced in onCreate by the Data list from the intent; SplashActivity sends a one-item list
	 * holding the string "null".
	 */
	ArrayList<String> ar1 = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menu);

		// Create instance of preference
		pref = new PreferenceUtils(this);

		// ImageView ad
		adImage = findViewById(R.id.adImage);

		read = findViewById(R.id.readBook);
		index = findViewById(R.id.index);
		other = findViewById(R.id.otherApp);
		rate = findViewById(R.id.rateUs);
		inbox = findViewById(R.id.inbox);

		Log.e("TAG", "App Found Or NOT ======= " + pref.getAd());
		// SplashActivity stores YES when the advertised package is installed, which hides the ad;
		// NO or the empty default leave it visible.
		if (pref.getAd().equals("YES")) {
			adImage.setVisibility(View.GONE);
		} else {
			adImage.setVisibility(View.VISIBLE);
		}

		read.setOnClickListener(this);
		index.setOnClickListener(this);
		other.setOnClickListener(this);
		rate.setOnClickListener(this);
		inbox.setOnClickListener(this);
		adImage.setOnClickListener(this);
		// Get Bundle
		getIntent().getExtras();
		Intent i = getIntent();
		notif_count = i.getStringExtra("Notif");
		Log.d("Notif Count", "Count =" + notif_count);
		user_name = i.getStringExtra("Name");
		user_email = i.getStringExtra("Email");
		user_mobile = i.getStringExtra("Mobile");
		user_latlong = i.getStringExtra("LatLong");
		app_name = i.getStringExtra("App_Name");
		user_imei = i.getStringExtra("IMEI");

		// The extras must hold a Data string list with at least one item, for the get(0) check
		// below.
		ar1 = getIntent().getExtras().getStringArrayList(
				"Data");

		Log.d("Got ar1", "" + ar1);

		// The string "null", not a null reference, marks that there is no data; any other first
		// item causes every item to be logged.
		if (!ar1.get(0).equals("null")) {
			for (int i1 = 0; i1 < ar1.size(); i1++) {
				Log.i("ArrayList Items: ", ar1.get(i1));
			}

		}

	}

	// Application Button Click's

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.readBook:
			// A new dialog is built on each tap and kept in d, so the resume and start cases below
			// can dismiss the one now showing.
			d = new Dialog(this);
			d.setContentView(R.layout.openoption);
			Button resume = d.findViewById(R.id.resume);
			Button start = d.findViewById(R.id.start);

			d.setTitle("Choose Any Option");
			resume.setOnClickListener(this);
			start.setOnClickListener(this);
			d.show();

			break;

		case R.id.index:
			Intent intent = new Intent(this, IndexActivity.class);
			startActivity(intent);

			break;

		case R.id.inbox:
			Intent in1 = new Intent(this, InboxActivity.class);
			startActivity(in1);
			break;

		case R.id.otherApp:

			Intent otherApp = new Intent(Intent.ACTION_VIEW).setData(Uri
					.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
			startActivity(otherApp);
			break;
		case R.id.rateUs:
			Intent rate = new Intent(Intent.ACTION_VIEW)
					.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.melsanix.newhadaiquebakhshish"));
			startActivity(rate);
			break;

		case R.id.adImage:
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.ezamana.app"));
			startActivity(i);
			break;
		case R.id.resume:
			Intent resumei = new Intent(MenuActivity.this,
					PDFViewActivity.class);
			// PDFViewActivity reads "false" as reopening at the saved page, so this button resumes
			// reading.
			resumei.putExtra("resume", "false");
			startActivity(resumei);
			d.dismiss();
			break;
		case R.id.start:
			Intent starti = new Intent(MenuActivity.this, PDFViewActivity.class);
			// "true" makes PDFViewActivity open at page 1.
			starti.putExtra("resume", "true");
			startActivity(starti);
			d.dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {

		if (doubleBackToExitPressedOnce) {
			super.onBackPressed();
			return;
		}

		this.doubleBackToExitPressedOnce = true;
		Toast.makeText(this, "Press again to exit Hadaiqu-E-Bakhshish",
				Toast.LENGTH_SHORT).show();

		// Example: presses at 0 ms and 1500 ms exit, while a second press at 2500 ms only shows
		// the toast again, because the flag was reset at 2000 ms.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				doubleBackToExitPressedOnce = false;
			}
		}, 2000);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

	}
}
