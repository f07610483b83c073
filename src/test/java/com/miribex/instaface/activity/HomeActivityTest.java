/*
 * Drives the home screen under Robolectric. Each feature button opens a chooser dialog, and its
 * gallery or camera button starts an intent. The tests feed results back through the shadow
 * activity and check which screen opens next and with which extras. A second path tests the rate
 * prompt: `home(false)` leaves it active, so the second feature tap is taken by a like dialog
 * whose buttons lead to the store page or a feedback mail. The rate and feedback choices are kept
 * through StoreUtil, and later taps and new activities read them back.
 */
package com.miribex.instaface.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.miribex.instaface.R;
import com.miribex.instaface.activity.main.FaceOffActivity;
import com.miribex.instaface.widget.ChooseGCDialog;

import org.cyvirix.lib.rate.dialog.RateDialog;
import org.cyvirix.lib.store.StoreUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	private Application app;

	@Before
	public void setUp() {
		// External storage is mounted and the three permissions are granted before any activity is
		// built, so a camera choice starts its target directly instead of asking for permissions.
		app = RuntimeEnvironment.getApplication();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	/** Starts home; rateOff stores a dislike so RateAgent lets every tap through. */
	private HomeActivity home(boolean rateOff) {
		if (rateOff)
			StoreUtil.save(app, "rate", "notLiked", "true");
		// `setup()` takes the activity through create, start and resume, so its buttons are laid
		// out and clickable when it is returned.
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	/** Taps a feature button and a chooser button; returns the intent it started. */
	private Intent choose(HomeActivity home, int button, int choice) {
		home.findViewById(button).performClick();
		// The newest dialog must be the chooser; if the rate dialog had taken the tap, the
		// instanceof check fails here.
		Dialog chooser = ShadowDialog.getLatestDialog();
		assertTrue(chooser instanceof ChooseGCDialog);
		chooser.findViewById(choice).performClick();
		assertTrue(!chooser.isShowing());
		// `getNextStartedActivity` removes the intent it returns from the shadow's queue, so each
		// call sees the next start, or null when none is left.
		return shadowOf(home).getNextStartedActivity();
	}

	/**
	 * Checks that the intent is a gallery pick of images, then answers it with RESULT_OK and the
	 * photo as data, and returns whatever the activity starts in reply.
	 */
	private Intent pickResult(ShadowActivity sa, Intent pick, Uri photo) {
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());
		sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
		return sa.getNextStartedActivity();
	}

	@Test
	public void faceOffGalleryAndCamera() {
		HomeActivity home = home(true);
		ShadowActivity sa = shadowOf(home);
		Uri photo = Uri.parse("content://media/external/images/media/7");
		// Face-off through the gallery: pick answered with media item 7, so FaceOffActivity must
		// receive that same URI string in "uri".
		Intent next = pickResult(sa, choose(home, R.id.layout_faceoff, R.id.btn_gallery), photo);
		assertEquals(FaceOffActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(photo.toString(), next.getStringExtra("uri"));

		Intent capture = choose(home, R.id.layout_faceoff, R.id.btn_camera);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// "output" is the MediaStore extra the camera writes to, so the capture result carries no
		// data (null below) and the activity passes this file URI on instead.
		Uri output = capture.getParcelableExtra("output");
		assertTrue(output.getPath().endsWith("/.tmpb/capture.jpg"));
		sa.receiveResult(capture, Activity.RESULT_OK, null);
		next = sa.getNextStartedActivity();
		assertEquals(FaceOffActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(output.toString(), next.getStringExtra("uri"));
	}

	@Test
	public void cropModesGalleryAndGlCamera() {
		ConfigurationInfo gl2 = new ConfigurationInfo();
		// reqGlEsVersion keeps the major version in the upper 16 bits, so 0x20000 reports OpenGL
		// ES 2.0; with it, the camera choice in these modes opens CameraActivity.
		gl2.reqGlEsVersion = 0x20000;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl2);
		HomeActivity home = home(true);
		ShadowActivity sa = shadowOf(home);
		// The two arrays are parallel: buttons[i] must pass modes[i], e.g. layout_splitface gives
		// "FACE_SPLIT".
		int[] buttons = {R.id.layout_face, R.id.layout_splitface, R.id.layout_faceblend, R.id.layout_facepart};
		String[] modes = {"FACE_GRADIENT", "FACE_SPLIT", "FACE_BLEND", "FACE_MASK"};
		Uri photo = Uri.parse("content://media/external/images/media/8");
		for (int i = 0; i < buttons.length; i++) {
			Intent next = pickResult(sa, choose(home, buttons[i], R.id.btn_gallery), photo);
			assertEquals(CropFaceActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(photo.toString(), next.getStringExtra("uri"));
			assertEquals(modes[i], next.getStringExtra("mode"));

			next = choose(home, buttons[i], R.id.btn_camera);
			assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(modes[i], next.getStringExtra("mode"));
		}
	}

	/** The first tap counts toward the limit of 2 and opens the chooser; the second gets the like dialog. */
	private Dialog likeDialog(HomeActivity home) {
		home.findViewById(R.id.layout_face).performClick();
		// The chooser is cancelled rather than used, so the first tap starts no intent and only
		// counts toward the limit.
		ShadowDialog.getLatestDialog().cancel();
		home.findViewById(R.id.layout_splitface).performClick();
		Dialog like = ShadowDialog.getLatestDialog();
		assertTrue(like instanceof RateDialog && like.isShowing());
		return like;
	}

	@Test
	public void rateLikeOpensStorePage() {
		HomeActivity home = home(false);
		Dialog dialog = likeDialog(home);
		// The first right-button press only switches the tips text to the five-star request; the
		// dialog stays open until the second press.
		dialog.findViewById(R.id.rightbutton).performClick();
		assertEquals(app.getString(R.string.rate_5stars), ((TextView) dialog.findViewById(R.id.tips)).getText().toString());
		dialog.findViewById(R.id.rightbutton).performClick();
		assertTrue(!dialog.isShowing());
		Intent market = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The store intent is a market URI built from the app's package id.
		assertEquals("market://details?id=com.miribex.instaface", market.getDataString());
	}

	@Test
	public void rateDislikeOpensFeedbackThenStopsAsking() {
		HomeActivity home = home(false);
		Dialog dialog = likeDialog(home);
		// The left button (dislike) switches the text to the suggestion prompt; the right button
		// then sends the feedback mail.
		dialog.findViewById(R.id.leftbutton).performClick();
		assertEquals(app.getString(R.string.rate_suggest), ((TextView) dialog.findViewById(R.id.tips)).getText().toString());
		dialog.findViewById(R.id.rightbutton).performClick();
		assertTrue(!dialog.isShowing());
		assertEquals(Intent.ACTION_SENDTO, shadowOf(home).getNextStartedActivity().getAction());
		// A dislike is kept: later taps go straight to the chooser.
		home.findViewById(R.id.layout_faceblend).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof ChooseGCDialog);
		// a dialog made with the one-argument constructor sends its suggestion the same way
		RateDialog plain = new RateDialog(home);
		plain.show();
		plain.findViewById(R.id.leftbutton).performClick();
		plain.findViewById(R.id.rightbutton).performClick();
		assertEquals(Intent.ACTION_SENDTO, shadowOf(home).getNextStartedActivity().getAction());
	}

	@Test
	public void moreMenuFeedbackHidesDotOnNextStart() {
		HomeActivity home = home(true);
		// The warning dot is visible while no feedback has been sent.
		assertEquals(View.VISIBLE, home.findViewById(R.id.imgSetting_warn).getVisibility());
		home.findViewById(R.id.layout_more).performClick();
		PopupWindow menu = shadowOf(app).getLatestPopupWindow();
		assertTrue(menu.isShowing());
		menu.getContentView().findViewById(R.id.menu_feedback).performClick();
		assertTrue(!menu.isShowing());
		Intent mail = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		// The mail body carries the device model from Build.MODEL.
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(android.os.Build.MODEL));
		// Sending feedback stores "Opend" under feedback_time/saveValue; a second home activity
		// built below reads it and hides the dot.
		assertEquals("Opend", StoreUtil.get(app, "feedback_time", "saveValue"));
		assertEquals(View.INVISIBLE, home(false).findViewById(R.id.imgSetting_warn).getVisibility());
	}
}
