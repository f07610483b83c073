/*
 * Opens the camera on resume and releases it on pause, and starts the preview only once both the
 * camera and the preview surface exist. The camera can come before or after the surface, so
 * onResume and surfaceCreated each check for the other. A shutter tap saves the JPEG bytes and
 * passes its file URI and the mode string on to CropFaceActivity, then closes this screen.
 */
package com.miribex.instaface.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.miribex.instaface.R;
import com.miribex.lib.activity.father.ActivityFather;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照界面
 * A camera preview; the shutter writes the picture to /.tmpb/capture.jpg and opens the crop
 * screen with it and the mode.
 */
public class CameraActivity extends ActivityFather implements SurfaceHolder.Callback {
	/**
	 * The raw intent string, passed on to the crop screen without being parsed.
	 */
	private String mode;
	/**
	 * Null while paused or when opening failed; the shutter checks it before taking a picture.
	 */
	private Camera camera;
	private SurfaceHolder holder;

	@Override
	protected void initIntentParam() {
		mode = getIntent().getStringExtra("mode");
	}

	@Override
	protected void initContentView() {
		setContentView(R.layout.activity_camera);
		((SurfaceView) findViewById(R.id.surface_camera)).getHolder().addCallback(this);
		findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.layout_shutter).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (camera != null) {
					// Only the JPEG callback is given; the shutter and raw callbacks are null.
					camera.takePicture(null, null, pictureCallback);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// open throws a RuntimeException when the camera is busy or can't be reached; that is
			// handled like a null result.
			camera = Camera.open();
		} catch (RuntimeException e) {
			camera = null;
		}
		// Camera.open gives null when there is no back camera.
		if (camera == null) {
			Toast.makeText(this, R.string.warning_no_camera, Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		// Turns the preview by 90 degrees; the picture bytes passed to the callback are not
		// rotated by this call.
		camera.setDisplayOrientation(90);
		// If the surface isn't ready yet, surfaceCreated starts the preview later.
		if (holder != null) {
			startPreview();
		}
	}

	@Override
	protected void onPause() {
		if (camera != null) {
			camera.stopPreview();
			// Releasing frees the camera for other apps, and nulling it lets the next onResume
			// open it again.
			camera.release();
			camera = null;
		}
		super.onPause();
	}

	/**
	 * Needs both the camera and holder set; each caller checks the one it didn't just set.
	 */
	private void startPreview() {
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (IOException e) {
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder h) {
		holder = h;
		if (camera != null) {
			startPreview();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder h) {
		// Cleared so that a later onResume doesn't start a preview on a surface that is gone.
		holder = null;
	}

	private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera c) {
			// The same file HomeActivity's camera flow uses.
			File path = new File(Environment.getExternalStorageDirectory().getPath() + "/.tmpb/");
			// If the folder can't be made, opening the stream throws and the toast below shows.
			path.mkdirs();
			File file = new File(path, "capture.jpg");
			try {
				// Overwrites the capture from any earlier picture.
				FileOutputStream out = new FileOutputStream(file);
				out.write(data);
				out.close();
			} catch (IOException e) {
				Toast.makeText(CameraActivity.this, R.string.face_save_failed, Toast.LENGTH_SHORT).show();
				return;
			}
			Intent intent = new Intent(CameraActivity.this, CropFaceActivity.class);
			intent.putExtra("uri", Uri.fromFile(file).toString());
			intent.putExtra("mode", mode);
			startActivity(intent);
			// Finishing here means back from the crop screen skips the camera.
			finish();
		}
	};
}
