package com.melsanix.hadaiquebakhshish;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;

import com.melsanix.hadaiquebakhshish.adapter.PreferenceUtils;

import java.util.ArrayList;

/**
 * Records whether the advertised app is installed. After SPLASH_TIMEOUT (5000 ms) it opens
 * MenuActivity and finishes, unless it was destroyed before then.
 */
public class SplashActivity extends Activity {

	// Splash Timer
	private static int SPLASH_TIMEOUT = 5000;
	ImageView splashImage;
	ArrayList<String> arr = new ArrayList<String>();
	// Variable Used for Splash Screen
	SharedPreferences prefs;
	PreferenceUtils pref;
	// Holds the delayed menu start, so that onDestroy can cancel it
	private final Handler handler = new Handler();



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		pref = new PreferenceUtils(this);

		// This must run before MenuActivity starts, because MenuActivity reads the flag in its
		// onCreate.
		boolean isAppInstalled = appInstalledOrNot("com.ezamana.app");

		if (isAppInstalled) {
			pref.setAd("YES");

		} else {
			pref.setAd("NO");
		}

		// Handler To Start Activity after Splash Timeout
		handler.postDelayed(new Runnable() {

			// Log the visited flag and open the menu
			@Override
			public void run() {

				String value = PreferenceManager.getDefaultSharedPreferences(
						getBaseContext()).getString("Visted", "");

				Log.d("Pref Value", "PREF VALUE IS " + value);
						Intent intent = new Intent();
						intent.setClass(SplashActivity.this, MenuActivity.class);
						// MenuActivity reads get(0) unconditionally, so the list needs at least
						// one entry. "null" tells it there is no data.
						arr.add("null");
						Bundle mBundle = new Bundle();
						mBundle.putSerializable("Data", arr);
						intent.putExtras(mBundle);
						startActivity(intent);
						// Finishing removes the splash from the back stack.
						finish();
					}

		

		}, SPLASH_TIMEOUT);
	}

	// Leaving or rotating destroys this screen; only a live splash may open the menu
	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}




	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
	 * case maps to false.
	 */
	private boolean appInstalledOrNot(String packageName) {
		PackageManager pm = getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}
	
}
