/*
 * Checks the launcher list and the Study and Simplesentence screens, which are reached through
 * Launch. It verifies the four entry names and that their labels differ. It checks that Study's
 * TextNew views share one typeface loaded from the asset font. It checks that Simplesentence's ad
 * layout holds an AdView only while a network is active.
 */
package com.elvoTro.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void theFourScreensAreLauncherEntriesWithTheirOwnLabels() {
		Context context = RuntimeEnvironment.getApplication();
		Set<String> names = new HashSet<>(), labels = new HashSet<>();
		for (ResolveInfo entry : Launch.launcherEntries()) {
			// Stripping the package leaves short names comparable with the expected set.
			names.add(entry.activityInfo.name.replace("com.elvoTro.sentence.", ""));
			labels.add(entry.loadLabel(context.getPackageManager()).toString());
		}
		assertEquals(Set.of("Study", "Simplesentence", "Practice_2", "Practice_3"), names);
		// A set of four means no two entries share a label.
		assertEquals(4, labels.size());
	}

	@Test
	public void studyShowsItsTextInTextNewWithTheAssetFont() throws Exception {
		// This walks content, then the scroll view, then the layout of lines, so it depends on
		// Study's layout nesting.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) Launch.start("Study").findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup lines = (ViewGroup) scroll.getChildAt(0);
		TextNew first = (TextNew) lines.getChildAt(0), second = (TextNew) lines.getChildAt(1);
		assertTrue(first.getText().toString().contains("Optative"));
		assertTrue(second.getText().toString().contains("Compound-complex"));
		Typeface font = first.getTypeface();
		// assertSame requires both views to hold the same Typeface instance, not just equal fonts.
		assertSame(font, second.getTypeface());
		assertEquals("fonts/DroidSerif-Regular.ttf", shadowOf(font).getFontDescription().getFamilyName());
	}

	@Test
	public void simplesentenceShowsABannerOnlyWhenOnline() throws Exception {
		Activity online = Launch.start("Simplesentence");
		assertTrue(((ViewGroup) online.findViewById(R.id.ad_layout)).getChildAt(0) instanceof AdView);
		TextNew text = (TextNew) ((ViewGroup) ((ViewGroup) online.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
		assertTrue(text.getText().toString().startsWith("A simple sentence has one independent clause"));

		// With no active network on the shadow manager, the second start finds ad_layout empty.
		shadowOf((ConnectivityManager) online.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals(0, ((ViewGroup) Launch.start("Simplesentence").findViewById(R.id.ad_layout)).getChildCount());
	}
}
