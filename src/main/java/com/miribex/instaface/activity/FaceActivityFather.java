package com.miribex.instaface.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.miribex.instaface.R;
import com.miribex.lib.activity.father.ActivityFather;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 人脸界面的父类
 * Base of the face screens: a progress dialog, photo decoding, and the save step that hands the
 * saved JPEG to shareWithUri.
 */
public abstract class FaceActivityFather extends ActivityFather {
	/** The screen's result, set by getOutBitmap. */
	protected Bitmap outBitmap;
	/**
	 * At most one dialog is kept. Showing it again while it is open does nothing.
	 */
	private ProgressDialog processDialog;

	/** The top and bottom menu bars of the screen, or null. */
	protected abstract FrameLayout getAmenuLayout();

	protected abstract FrameLayout getBmenuLayout();

	/** Puts the screen's result into outBitmap. */
	protected abstract void getOutBitmap();

	/** Called with the saved JPEG. */
	protected abstract void shareWithUri(Uri uri);

	protected void showProcessDialog() {
		if (processDialog == null) {
			// The dialog cannot be cancelled by the user, so it closes only through
			// dismissProcessDialog.
			processDialog = ProgressDialog.show(this, "", getString(R.string.face_processing), true, false);
		}
	}

	protected void dismissProcessDialog() {
		if (processDialog != null) {
			processDialog.dismiss();
			processDialog = null;
		}
	}

	/**
	 * Saves the result as a JPEG in the pictures folder of external storage, then shares it.
	 */
	protected void saveAndShare() {
		// When there is no result, nothing is saved and no message is shown.
		getOutBitmap();
		if (outBitmap == null) {
			return;
		}
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		// The name carries the time in milliseconds, so each save makes a new file.
		File file = new File(dir, "face_" + System.currentTimeMillis() + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			outBitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
			out.close();
		} catch (IOException e) {
			// When the write fails, shareWithUri is not called.
			Toast.makeText(this, R.string.face_save_failed, Toast.LENGTH_SHORT).show();
			return;
		}
		shareWithUri(Uri.fromFile(file));
	}

	/**
	 * Decodes the photo at uri, halved until its longer side is 1280 pixels at most; null when it
	 * cannot be read.
	 */
	protected Bitmap decodeUri(Uri uri) {
		try {
			BitmapFactory.Options op = new BitmapFactory.Options();
			// The first pass reads only the size. It allocates no pixels.
			op.inJustDecodeBounds = true;
			InputStream in = getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(in, null, op);
			in.close();
			op.inSampleSize = 1;
			// Example: 4000x3000 tries sample 1 (4000), then 2 (2000), then stops at 4 (1000),
			// which decodes to 1000x750.
			while (Math.max(op.outWidth, op.outHeight) / op.inSampleSize > 1280) {
				op.inSampleSize *= 2;
			}
			op.inJustDecodeBounds = false;
			in = getContentResolver().openInputStream(uri);
			Bitmap bmp = BitmapFactory.decodeStream(in, null, op);
			in.close();
			return bmp;
		} catch (IOException e) {
			return null;
		}
	}
}
