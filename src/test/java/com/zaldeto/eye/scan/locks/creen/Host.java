// What the tests and the start need of the host: the host's media engine plays every sound,
// a sound is known by its raw resource's address, and the back key's dialog is answered.
package com.zaldeto.eye.scan.locks.creen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

final class Host {

	/**
	 * Gives every data source a default MediaInfo, so ShadowMediaPlayer accepts any sound. Call it
	 * before an activity is built, or its players cannot take their sounds.
	 */
	static void playAllSounds() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	/**
	 * The expected getDataSource() value for a raw sound: an android.resource URI made of the
	 * package name and the resource id.
	 */
	static DataSource sound(int raw) {
		Context context = RuntimeEnvironment.getApplication();
		return DataSource.toDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + raw));
	}

	/**
	 * Back must be consumed, the newest dialog must carry the title, and after the click the main
	 * looper runs so work posted by the click is done.
	 */
	static void clickOnBackDialog(Activity activity, String title, int button) {
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}
}
