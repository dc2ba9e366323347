/*
 * MoodDisplaya picks its advice and verdict at random on each creation, so the first test rebuilds
 * it many times and checks every draw for consistency. The advice's index in advis selects the
 * moodind line in content, and the verdict string decides which sound mp1 plays. The other tests
 * press the rate and back buttons and answer the back-key dialog.
 */
package com.zaldeto.eye.scan.locks.creen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MoodDisplayaTest {
	MoodDisplaya activity;

	@Before
	public void start() {
		Host.playAllSounds();
		activity = Robolectric.buildActivity(MoodDisplaya.class).setup().get();
	}

	@Test
	public void showsAdviceForTheMoodAndAMatchingVerdict() {
		Set<String> verdicts = new HashSet<>();
		int highestMood = 0;
		// The loop stops after 40 builds, or sooner once both verdicts and an index of at least 6
		// have been seen. For example, if draws 0 to 4 give indexes 1, 6, 3 and both verdict
		// strings, the loop ends after draw 4. If 40 draws never cover both, the asserts after the
		// loop fail.
		for (int draw = 0; draw < 40 && (verdicts.size() < 2 || highestMood < 6); draw++) {
			activity = Robolectric.buildActivity(MoodDisplaya.class).setup().get();
			String advice = ((TextView) activity.findViewById(R.id.advis)).getText().toString();
			int mood = Arrays.asList(activity.advis).indexOf(advice);
			assertTrue(mood >= 0);
			highestMood = Math.max(highestMood, mood);
			// content must hold a newline, then moodind at the same index, then " !!!!!!".
			assertTrue(activity.content.contains("\n" + activity.moodind[mood] + " !!!!!!"));

			String verdict = ((TextView) activity.findViewById(R.id.scanning1)).getText().toString();
			boolean accepted = verdict.equals(activity.getString(R.string.accept));
			assertTrue(accepted || verdict.equals(activity.getString(R.string.denied)));
			// The sound must match the verdict: accept plays R.raw.accept, anything else here
			// plays R.raw.denied.
			assertEquals(Host.sound(accepted ? R.raw.accept : R.raw.denied), shadowOf(activity.mp1).getDataSource());
			assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mp1).getState());
			verdicts.add(verdict);
		}
		assertEquals(2, verdicts.size());
		assertTrue(highestMood >= 6);
	}

	@Test
	public void backButtonScansAgainAndRateOpensTheStore() {
		activity.findViewById(R.id.rate).performClick();
		assertStorePage(shadowOf(activity).getNextStartedActivity());

		activity.findViewById(R.id.back).performClick();
		// The back button starts a new scan screen and finishes this one.
		assertEquals(MainActivitya.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAsksToRateBeforeLeaving() {
		Host.clickOnBackDialog(activity, "Out", AlertDialog.BUTTON_NEUTRAL);
		assertStorePage(shadowOf(activity).getNextStartedActivity());

		Host.clickOnBackDialog(activity, "Out", AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	/**
	 * Both the rate button and the dialog must open a VIEW intent on this app's own store page.
	 */
	private void assertStorePage(Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.zaldeto.eye.scan.locks.creen", intent.getDataString());
	}
}
