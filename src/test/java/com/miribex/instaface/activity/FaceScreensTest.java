/*
 * Robolectric tests that run the crop screen, the editor in each mode, and the camera. Photos are
 * written as red PNGs with a blue right quarter, and animal faces as solid green JPEGs in the
 * files folder under their resource names. The colour sampled at chosen points therefore tells
 * which source a pixel came from. Results are read from the started intents, from ShadowActivity
 * results and from the static swap bitmap in InstaFaceApplication.
 */
package com.miribex.instaface.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.miribex.instaface.R;
import com.miribex.instaface.activity.list.ListEyesActivity;
import com.miribex.instaface.activity.list.ListFaceActivity;
import com.miribex.instaface.activity.main.FaceOffActivity;
import com.miribex.instaface.application.InstaFaceApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.cyvirix.lib.bitmap.BitmapUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FaceScreensTest {
	static final int RED = Color.RED, GREEN = Color.GREEN, BLUE = Color.BLUE;

	/** A PNG file: red, with its right quarter blue. */
	private Uri photoFile(int w, int h) throws Exception {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(RED);
		// Columns start at w * 3 / 4, so on a 400 wide photo, columns 300 to 399 are blue.
		for (int x = w * 3 / 4; x < w; x++)
			for (int y = 0; y < h; y++)
				b.setPixel(x, y, BLUE);
		// It always uses the same cache file, so each call overwrites the previous photo.
		return write(b, new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"), Bitmap.CompressFormat.PNG);
	}

	private Uri write(Bitmap b, File f, Bitmap.CompressFormat format) throws Exception {
		FileOutputStream out = new FileOutputStream(f);
		// PNG ignores the quality; for JPEG, 100 keeps the loss small enough for near.
		b.compress(format, 100, out);
		out.close();
		return Uri.fromFile(f);
	}

	private Bitmap solid(int size, int color) {
		Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		return b;
	}

	private static void near(int expected, int actual) {
		// Each channel must differ by less than 12 out of 255, and alpha is not compared; the
		// message shows both colours in hex.
		assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual),
				Math.abs(Color.red(expected) - Color.red(actual)) < 12
						&& Math.abs(Color.green(expected) - Color.green(actual)) < 12
						&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
	}

	@Test
	public void cropMovesFrameAndHandsSquareFaceOn() throws Exception {
		Intent in = new Intent().putExtra("uri", photoFile(400, 200).toString()).putExtra("mode", "FACE_SPLIT");
		CropFaceActivity a = Robolectric.buildActivity(CropFaceActivity.class, in).setup().get();
		View crop = ((ViewGroup) a.findViewById(R.id.layout_crop)).getChildAt(0);
		long t = SystemClock.uptimeMillis();
		// The frame starts in the red middle; dragged far right it stops at the blue edge.
		crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// x 2000 lies far past the view, so the frame can only stop where the crop clamps it.
		crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 2000, 10, 0));
		crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 2000, 10, 0));
		a.findViewById(R.id.layout_ok).performClick();

		// Takes the intent that the OK click started, so the test can check its target and extras.
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(FaceOffActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("FACE_SPLIT", next.getStringExtra("mode"));
		Bitmap face = InstaFaceApplication.getSwapBitmap();
		// The blue quarter of a 400 by 200 photo is exactly 100 wide, so a 100 pixel square that
		// is blue at both corners sits flush against the right edge.
		assertEquals(100, face.getWidth());
		assertEquals(100, face.getHeight());
		near(BLUE, face.getPixel(0, 0));
		near(BLUE, face.getPixel(99, 99));
		// The crop screen must close itself after handing the face on.
		assertTrue(a.isFinishing());
	}

	/** Opens the editor, picks resName through the picker's result, returns the shown picture. */
	private Bitmap compose(FaceOffActivity a, Class<?> picker, String resName) {
		// The click must start the given picker for a result; receiveResult then returns resName
		// as if the user had chosen it.
		a.findViewById(R.id.layout_pick).performClick();
		ShadowActivity sa = shadowOf(a);
		ShadowActivity.IntentForResult req = sa.getNextStartedActivityForResult();
		assertEquals(picker.getName(), req.intent.getComponent().getClassName());
		sa.receiveResult(req.intent, Activity.RESULT_OK, new Intent().putExtra("resName", resName));
		// The composed picture is read back from img_face, whose drawable must be a BitmapDrawable
		// for this cast to work.
		return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.img_face)).getDrawable()).getBitmap();
	}

	@Test
	public void editorComposesEachModeThenSavesAndShares() throws Exception {
		File files = RuntimeEnvironment.getApplication().getFilesDir();
		// Online entries read the file the picker downloaded: a made green face, an opaque JPEG.
		write(solid(240, GREEN), new File(files, "face.big.tiger.tiger3"), Bitmap.CompressFormat.JPEG);
		// A second face file, used only by the FACE_MASK case.
		write(solid(240, GREEN), new File(files, "face.big.lion.lion2"), Bitmap.CompressFormat.JPEG);
		String[] modes = { "FACE_GRADIENT", "FACE_SPLIT", "FACE_BLEND", "FACE_MASK" };
		// Points of the 240 pixel result that show the user's face, then the animal's.
		int[][] points = { { 1, 120, 238, 120 }, { 60, 120, 180, 120 }, { -1, -1, 120, 120 }, { 120, 20, 120, 70 } };
		for (int i = 0; i < modes.length; i++) {
			// Each mode gets a fresh 240 pixel red face in the swap bitmap, as the crop screen
			// leaves it.
			InstaFaceApplication.setSwapBitmap(solid(240, RED));
			Intent in = new Intent().putExtra("mode", modes[i]);
			FaceOffActivity a = Robolectric.buildActivity(FaceOffActivity.class, in).setup().get();
			boolean mask = modes[i].equals("FACE_MASK");
			// FACE_MASK must open ListEyesActivity and get the lion file, while the other modes
			// open ListFaceActivity and get the tiger file.
			Bitmap out = compose(a, mask ? ListEyesActivity.class : ListFaceActivity.class,
					mask ? "face.big.lion.lion2" : "face.big.tiger.tiger3");
			int[] p = points[i];
			if (p[0] >= 0)
				near(RED, out.getPixel(p[0], p[1]));
			// FACE_BLEND has no red point and expects an even mix: red 255 and green 255, each at
			// half weight, give about 128 each, with blue 0.
			near(p[0] >= 0 ? GREEN : Color.rgb(128, 128, 0), out.getPixel(p[2], p[3]));
		}

		// Face off: the whole photo from a file, an asset face over its middle.
		FaceOffActivity a = Robolectric.buildActivity(FaceOffActivity.class,
				new Intent().putExtra("uri", photoFile(400, 400).toString())).setup().get();
		// tiger1 has no prepared file, so it comes from assets, which the next line loads for
		// comparison.
		Bitmap out = compose(a, ListFaceActivity.class, "face.big.tiger.tiger1");
		Bitmap tiger = BitmapUtil.getImageFromAssetsFile(a.getResources(), "face/big/tiger/tiger1.jpg", 1);
		near(RED, out.getPixel(5, 5));
		// Corner (5, 5) of the 400 pixel photo stays red, while the centre at 200, 200 must match
		// the centre pixel of the asset face.
		near(tiger.getPixel(tiger.getWidth() / 2, tiger.getHeight() / 2), out.getPixel(200, 200));

		a.findViewById(R.id.layout_share).performClick();
		Intent chooser = shadowOf(a).getNextStartedActivity();
		// Sharing wraps an ACTION_SEND in a chooser, and EXTRA_STREAM carries the saved file's
		// URI.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		File saved = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
		FileInputStream jpeg = new FileInputStream(saved);
		// 0xFF 0xD8 is the JPEG start-of-image marker, so the saved file must be a JPEG.
		assertEquals(0xFF, jpeg.read());
		assertEquals(0xD8, jpeg.read());
		jpeg.close();
	}

	@Test
	public void cameraShutterWritesCaptureAndOpensCrop() {
		CameraActivity a = Robolectric.buildActivity(CameraActivity.class,
				new Intent().putExtra("mode", "FACE_BLEND")).setup().get();
		// The shutter must write capture.jpg under .tmpb on external storage, then start the crop
		// screen with that file's URI and the same mode.
		a.findViewById(R.id.layout_shutter).performClick();

		File capture = new File(Environment.getExternalStorageDirectory(), ".tmpb/capture.jpg");
		assertTrue(capture.exists());
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(CropFaceActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(Uri.fromFile(capture).toString(), next.getStringExtra("uri"));
		assertEquals("FACE_BLEND", next.getStringExtra("mode"));
	}
}
