/*
 * Launches one of the app's screens under Robolectric and prints the text of its visible views.
 * launcherEntries asks the package manager for this app's MAIN/LAUNCHER activities, and start
 * builds the matching one through its lifecycle. run then walks the window's view tree
 * depth-first. The other tests reuse start and launcherEntries.
 */
package com.elvoTro.sentence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command: starts the launcher entry named by -Dactivity=NAME, as a launcher does,
 * and prints the text of each view shown on its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	private static Intent main() {
		return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
	}

	/**
	 * Only activities in this app's package that declare the MAIN/LAUNCHER filter are returned, so
	 * start cannot reach any other activity.
	 */
	static List<ResolveInfo> launcherEntries() {
		Context context = RuntimeEnvironment.getApplication();
		return context.getPackageManager().queryIntentActivities(main().setPackage(context.getPackageName()), 0);
	}

	static Activity start(String name) throws Exception {
		// Names are matched as Launch's package plus the short name, so "Study" matches
		// com.elvoTro.sentence.Study; an unmatched name falls through to the exception.
		for (ResolveInfo entry : launcherEntries())
			if (entry.activityInfo.name.equals(Launch.class.getPackage().getName() + "." + name)) {
				Intent intent = main().setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
				// setup() drives the activity through create, start, resume and visible, so its
				// content views exist when it is returned.
				return Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
			}
		throw new IllegalArgumentException("no launcher entry " + name);
	}

	@Test
	public void run() throws Exception {
		// Without the property, the Study screen is used.
		print(start(System.getProperty("activity", "Study")).getWindow().getDecorView());
	}

	private static void print(View view) {
		// A hidden or gone view is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
