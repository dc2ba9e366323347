/*
 * Runs ProcessingActivitya, which loops a beep on mp1 from the start and then moves on to
 * MoodDisplaya. The move happens either after 5 s of main looper time or at once on the back key.
 * Either way mp1 ends released and the activity finishes.
 */
package com.zaldeto.eye.scan.locks.creen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ProcessingActivityaTest {
	ProcessingActivitya activity;

	@Before
	public void start() {
		Host.playAllSounds();
		// This builds only through create, start and resume, unlike the setup() used in the other
		// tests.
		activity = Robolectric.buildActivity(ProcessingActivitya.class).create().start().resume().get();
	}

	@Test
	public void beepsThenOpensMood() {
		assertEquals(Host.sound(R.raw.beep), shadowOf(activity.mp1).getDataSource());
		assertTrue(activity.mp1.isLooping());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mp1).getState());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Idling 5 s runs every task due by then, so the delayed start of MoodDisplaya must be
		// scheduled within 5 s.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertEquals(MoodDisplaya.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// END is the shadow player's state after release(), so the beep is stopped and freed
		// before leaving.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mp1).getState());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backSkipsToMood() {
		// onKeyDown must return true, so the back key is consumed and the mood screen is started
		// at once.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(MoodDisplaya.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mp1).getState());

		// Letting the 5 s pass after leaving must start nothing more, so the timed move does not
		// start MoodDisplaya a second time.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
