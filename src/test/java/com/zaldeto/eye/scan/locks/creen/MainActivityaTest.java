/*
 * Drives MainActivitya under Robolectric by tapping or long-pressing the view R.id.in and pressing
 * the back key, then checks the toast, sounds, vibration, dialog and next started activity. Timed
 * steps are checked by advancing the main looper clock by a fixed span, so a delayed launch only
 * shows up after that idle. Each test gets a fresh activity from start().
 */
package com.zaldeto.eye.scan.locks.creen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Vibrator;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityaTest {
	MainActivitya activity;

	@Before
	public void start() {
		// This must run before the activity is built, because the shadow media player rejects a
		// data source it has no media info for.
		Host.playAllSounds();
		// setup() takes the activity through create, start, postCreate, resume and visible, so
		// views and listeners are in place before any click.
		activity = Robolectric.buildActivity(MainActivitya.class).setup().get();
	}

	@Test
	public void launcherOpensScannerWithBlinkingFont() {
		Context context = RuntimeEnvironment.getApplication();
		// Resolving MAIN/LAUNCHER within the app's own package proves the manifest makes
		// MainActivitya the entry screen.
		ResolveInfo launcher = context.getPackageManager().resolveActivity(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName()), 0);
		assertEquals(MainActivitya.class.getName(), launcher.activityInfo.name);
		assertSame(activity.findViewById(R.id.scanning), activity.tv);
		assertSame(activity.face, activity.tv.getTypeface());
		assertSame(activity.animBlink, activity.tv.getAnimation());
	}

	@Test
	public void shortTapWarnsAndDoesNotScan() {
		// A plain click is the short tap; the null timer shows that no scan was scheduled.
		activity.findViewById(R.id.in).performClick();
		assertEquals("Hold at least 2 seconds", ShadowToast.getTextOfLatestToast());
		assertEquals(Host.sound(R.raw.error), shadowOf(activity.mp2).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mp2).getState());
		assertNull(activity.timer);
	}

	@Test
	public void longPressScansThenOpensProcessing() {
		// A long press starts the scan at once, but no activity is started yet because the launch
		// is delayed.
		activity.findViewById(R.id.in).performLongClick();
		assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		assertEquals("Scanning Process...", activity.tv.getText().toString());
		assertEquals(Host.sound(R.raw.saw), shadowOf(activity.mp1).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mp1).getState());
		assertEquals(View.VISIBLE, activity.splash.getVisibility());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Idling 6 s runs every task due by then, so the delayed start of ProcessingActivitya must
		// be scheduled within 6 s.
		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		assertEquals(ProcessingActivitya.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAsksBeforeLeavingAndStopsTheScan() {
		// Starting a scan first lets the last step show that leaving also drops its pending
		// launch.
		activity.findViewById(R.id.in).performLongClick();
		// The negative button only closes the dialog; the activity keeps running.
		Host.clickOnBackDialog(activity, "KELUAR", AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		Host.clickOnBackDialog(activity, "KELUAR", AlertDialog.BUTTON_NEUTRAL);
		Intent rating = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rating.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.ratingapp", rating.getDataString());

		Host.clickOnBackDialog(activity, "KELUAR", AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		// After the positive button, 6 s of looper time pass with no start, so the scan's delayed
		// launch no longer fires.
		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
