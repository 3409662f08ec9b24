/*
 * Starts the app the way the launcher would. It finds the activity that answers MAIN/LAUNCHER for
 * this package, runs every pending main-thread task so that activity's delayed start fires, then
 * builds the activity it started. Finally it walks the visible view tree and prints each leaf
 * view's class, its id name and its text (or "shown").
 */
package com.melsanix.hadaiquebakhshish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's host, not a test: starts the manifest's launcher activity as Android
 * would, lets its timers run out, opens the activity it starts and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0).get(0);
		Activity first = open(main.setClassName(launcher.activityInfo.packageName,
				launcher.activityInfo.name));
		// Runs delayed tasks too, so a timer that starts the next screen fires before the next
		// line reads the started intent.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		// If the first activity started nothing, the intent is null and open fails when it reads
		// the component.
		Activity screen = open(shadowOf(first).getNextStartedActivity());
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		print(screen.findViewById(android.R.id.content));
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		// The class is resolved from the intent's component, so only explicit intents can be
		// opened here.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void print(View view) {
		// An invisible or gone view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
			return;
		}
		String name = view.getClass().getSimpleName() + " "
				+ view.getResources().getResourceEntryName(view.getId());
		System.out.println("  " + name + ": "
				+ (view instanceof TextView ? ((TextView) view).getText() : "shown"));
	}
}
