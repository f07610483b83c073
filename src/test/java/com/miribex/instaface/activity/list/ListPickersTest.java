/*
 * Exercises the face and eyes grid pickers. A tap on an entry either returns its resource name as
 * the activity result, downloads an online entry first, or, for a locked entry, shows an ad dialog
 * whose OK unlocks it. The helpers drain the main looper after each step, because the grid and the
 * tap handlers do work that is queued there. Both network-off tests use the shadow
 * ConnectivityManager to remove the active network, and the face positions noted below are shared
 * by all tests.
 */
package com.miribex.instaface.activity.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.miribex.instaface.R;
import com.miribex.instaface.resource.manager.FaceManager;
import com.miribex.instaface.resource.res.FacesRes;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.cyvirix.stub.server.StubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListPickersTest {
	// FaceManager positions: 2 tiger1 (asset), 3 tiger2 (asset), 4 tiger3 (online)

	private static GridView grid(Activity a) {
		// Runs everything queued on the main looper, so the adapter has laid out its children
		// before the grid is read.
		shadowOf(Looper.getMainLooper()).idle();
		return (GridView) a.findViewById(R.id.frame_gridView);
	}

	private static void tap(GridView g, int pos) {
		// `getChildAt` indexes visible children only, so the adapter position is shifted by the
		// first visible one; pos is passed as both position and id.
		g.performItemClick(g.getChildAt(pos - g.getFirstVisiblePosition()), pos, pos);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertPicked(Activity a, String name) {
		// A successful pick finishes the activity with RESULT_OK and the resource name in
		// "resName".
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals(name, shadowOf(a).getResultIntent().getStringExtra("resName"));
	}

	/** Taps the locked item: the ad dialog, its OK loads the stand-in ad, which unlocks. */
	private static void unlockThroughAd(Activity a, GridView g, int pos) {
		tap(g, pos);
		// A locked entry must not finish the picker; the ad dialog comes up instead.
		assertFalse(a.isFinishing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Once the ad has run, the item's lock icon is hidden.
		assertEquals(View.INVISIBLE, g.getChildAt(pos - g.getFirstVisiblePosition()).findViewById(R.id.imgLock).getVisibility());
	}

	@Test
	public void facePickerShowsEntriesReturnsAssetAndCancelsOnBack() {
		Activity a = Robolectric.buildActivity(ListFaceActivity.class).setup().get();
		GridView g = grid(a);
		FaceManager fm = new FaceManager(a);
		fm.init();
		// A separately initialised FaceManager must list the same count and the same names in the
		// same order, so the grid mirrors the manager.
		assertEquals(fm.getCount(), g.getAdapter().getCount());
		// More than four children are needed so that position 4, the online entry, is a laid-out
		// child.
		assertTrue(g.getChildCount() > 4);
		for (int i = 0; i < fm.getCount(); i++) {
			assertEquals(fm.getRes(i).getName(), ((FacesRes) g.getAdapter().getItem(i)).getName());
		}
		tap(g, 2);
		assertPicked(a, "face.big.tiger.tiger1");

		Activity b = Robolectric.buildActivity(ListFaceActivity.class).setup().get();
		// Back finishes with RESULT_CANCELED and no result intent.
		b.findViewById(R.id.layout_back).performClick();
		assertTrue(b.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(b).getResultCode());
		assertNull(shadowOf(b).getResultIntent());
	}

	@Test
	public void faceOnlineEntryDownloadsFirstThenReturns() throws Exception {
		StubServer.start();
		Activity a = Robolectric.buildActivity(ListFaceActivity.class).setup().get();
		GridView g = grid(a);
		File file = new File(a.getFilesDir(), "face.big.tiger.tiger3");
		// Before downloading, the online entry shows its download icon.
		View download = g.getChildAt(4).findViewById(R.id.imgDownload);
		assertEquals(View.VISIBLE, download.getVisibility());
		tap(g, 4);
		assertFalse(a.isFinishing());
		String ok = a.getString(R.string.downloadok);
		// The download is polled: up to 500 rounds of 10 ms sleep plus a looper drain, about five
		// seconds, until the success toast appears.
		for (int i = 0; i < 500 && !ok.equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(ok, ShadowToast.getTextOfLatestToast());
		// The download is written to the files directory under the resource name and must not be
		// empty.
		assertTrue(file.length() > 0);
		assertEquals(View.INVISIBLE, download.getVisibility());
		tap(g, 4);
		assertPicked(a, "face.big.tiger.tiger3");
	}

	@Test
	public void faceLockedEntryAsksForAdThenUnlocks() {
		Activity a = Robolectric.buildActivity(ListFaceActivity.class).setup().get();
		GridView g = grid(a);
		// No face entry ships locked; the lock flow is the same for any that is
		((FacesRes) g.getAdapter().getItem(3)).setLock(true);
		unlockThroughAd(a, g, 3);
		tap(g, 3);
		assertPicked(a, "face.big.tiger.tiger2");
	}

	@Test
	public void eyesPickerLockedUntilAdThenReturns() {
		Activity a = Robolectric.buildActivity(ListEyesActivity.class).setup().get();
		GridView g = grid(a);
		// Every visible eyes entry starts locked, unlike the face entries.
		for (int i = 0; i < g.getChildCount(); i++) {
			assertEquals(View.VISIBLE, g.getChildAt(i).findViewById(R.id.imgLock).getVisibility());
		}
		unlockThroughAd(a, g, 1);
		tap(g, 1);
		assertPicked(a, "face.big.tiger.tiger1");
	}

	/** With no network the ad fails to load: the progress dialog closes, face unlocks, eyes stay locked. */
	@Test
	public void adFailingToLoadClosesTheProgressDialog() {
		Context app = org.robolectric.RuntimeEnvironment.getApplication();
		// A null active network makes the app see no connection.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		List<Class<? extends Activity>> pickers = Arrays.asList(ListFaceActivity.class, ListEyesActivity.class);
		for (int i = 0; i < pickers.size(); i++) {
			Activity a = Robolectric.buildActivity(pickers.get(i)).setup().get();
			GridView g = grid(a);
			// Only the face picker needs an entry locked by hand; eyes entries are locked already.
			if (i == 0)
				((FacesRes) g.getAdapter().getItem(3)).setLock(true);
			tap(g, 3);
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// After OK, the newest dialog is the progress dialog, and it stays open until the
			// looper is drained.
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			// i == 0 is the face picker, whose lock is cleared (INVISIBLE); the eyes picker keeps
			// its lock (VISIBLE).
			assertEquals(i == 0 ? View.INVISIBLE : View.VISIBLE, g.getChildAt(3).findViewById(R.id.imgLock).getVisibility());
		}
	}

	@Test
	public void noNetworkWarnsAndDownloadsNothing() {
		Context app = org.robolectric.RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Activity a = Robolectric.buildActivity(ListFaceActivity.class).setup().get();
		GridView g = grid(a);
		tap(g, 4);
		assertEquals(a.getString(R.string.warning_failed_connectnet), ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		// The tap without a network leaves the progress bar hidden and creates no file.
		assertEquals(View.INVISIBLE, g.getChildAt(4).findViewById(R.id.progressBar).getVisibility());
		assertFalse(new File(a.getFilesDir(), "face.big.tiger.tiger3").exists());
	}
}
