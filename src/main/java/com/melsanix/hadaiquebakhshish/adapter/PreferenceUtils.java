/*
 * Wraps the default shared preferences to store the ad flag under the key setrec; SplashActivity
 * writes YES or NO and MenuActivity reads it.
 */
package com.melsanix.hadaiquebakhshish.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtils {
	public static final String TAG = "PreferenceUtils";

	// Using shared preferences to save Profile details
	SharedPreferences preferences;

	Context context;

	// Constructor Call
	public PreferenceUtils(Context context) {

		preferences = PreferenceManager.getDefaultSharedPreferences(context);

		this.context = context;

	}

	public void setAd(String ad) {
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putString("setrec", ad);
		editor.commit();
	}

	public String getAd() {
		// Returns the empty string until setAd has run once.
		return preferences.getString("setrec", "");
		
	}

}
