package com.miribex.instaface.activity.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.miribex.instaface.R;
import com.miribex.instaface.activity.FaceActivityFather;
import com.miribex.instaface.activity.HomeActivity.FaceEnterMode;
import com.miribex.instaface.activity.list.ListEyesActivity;
import com.miribex.instaface.activity.list.ListFaceActivity;
import com.miribex.instaface.application.InstaFaceApplication;
import com.miribex.instaface.resource.manager.EyesManager;
import com.miribex.instaface.resource.manager.FaceManager;

import java.io.File;

import org.cyvirix.lib.bitmap.BitmapUtil;
import org.cyvirix.lib.resource.WBImageRes;
import org.cyvirix.lib.resource.WBRes;
import org.cyvirix.lib.resource.manager.WBManager;

/**
 * 换脸界面
 * Puts the picked animal face together with the user's photo in the way the mode says, and saves
 * and shares the result.
 */
public class FaceOffActivity extends FaceActivityFather {
	/**
	 * These are the request codes onActivityResult tells apart, so they must stay distinct.
	 */
	static final int PICK_FACE = 1;
	static final int PICK_FACE_GALLERY = 2;
	static final int PICK_FACE_CAMERA = 3;

	private FaceEnterMode mode;
	private Bitmap photo;
	private Bitmap result;
	private ImageView img_face;
	private File cameraFile;

	@Override
	protected void initIntentParam() {
		String uri = getIntent().getStringExtra("uri");
		String modeName = getIntent().getStringExtra("mode");
		// With no mode extra, the screen works as Face Off.
		mode = modeName == null ? FaceEnterMode.FACE_OFF : FaceEnterMode.getFaceMode(modeName);
		// Face Off from home sends the whole photo; the crop screen and thumbnail pickers use the
		// swap bitmap.
		photo = uri != null ? decodeUri(Uri.parse(uri)) : InstaFaceApplication.getSwapBitmap();
		// This is the one file the camera app writes a face photo into. Each new shot replaces it.
		cameraFile = new File(Environment.getExternalStorageDirectory().getPath() + "/.tmpb/face.jpg");
	}

	@Override
	protected void initContentView() {
		setContentView(R.layout.activity_face_off);
		img_face = (ImageView) findViewById(R.id.img_face);
		img_face.setImageBitmap(photo);
		findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.layout_pick).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mask mode picks from the eyes list and the other modes from the face list.
				// pickFace looks up the name with the matching manager.
				Class<?> list = mode == FaceEnterMode.FACE_MASK ? ListEyesActivity.class : ListFaceActivity.class;
				startActivityForResult(new Intent(FaceOffActivity.this, list), PICK_FACE);
			}
		});
		findViewById(R.id.layout_share).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveAndShare();
			}
		});
	}

	@Override
	protected FrameLayout getAmenuLayout() {
		return (FrameLayout) findViewById(R.id.layout_amenu);
	}

	@Override
	protected FrameLayout getBmenuLayout() {
		return (FrameLayout) findViewById(R.id.layout_bmenu);
	}

	/** The composed picture, or the photo while no face is picked. */
	@Override
	protected void getOutBitmap() {
		// result stays null until a face has been composed.
		outBitmap = result != null ? result : photo;
	}

	@Override
	protected void shareWithUri(Uri uri) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/jpeg");
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		startActivity(Intent.createChooser(intent, getString(R.string.face_share_title)));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled picks are ignored. Without a photo there is nothing to draw on.
		if (resultCode != RESULT_OK || photo == null) {
			return;
		}
		switch (requestCode) {
		case PICK_FACE:
			pickFace(data.getStringExtra("resName"));
			break;
		case PICK_FACE_GALLERY:
			if (data != null && data.getData() != null) {
				compose(decodeUri(data.getData()));
			}
			break;
		case PICK_FACE_CAMERA:
			// The camera app writes to cameraFile, as EXTRA_OUTPUT asked, so the file is read and
			// the returned intent is not.
			compose(decodeUri(Uri.fromFile(cameraFile)));
			break;
		}
	}

	/**
	 * The custom entries ask for a photo of a face (camera or gallery); the others read their
	 * image from assets, or from the file the picker downloaded.
	 */
	private void pickFace(String resName) {
		// The camera entry is checked first because it also starts with "face.custom". Every other
		// "face.custom" name opens the gallery.
		if (resName.equals("face.custom.camera")) {
			cameraFile.getParentFile().mkdirs();
			try {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
				startActivityForResult(intent, PICK_FACE_CAMERA);
			} catch (Exception e) {
				Toast.makeText(this, R.string.warning_no_camera, Toast.LENGTH_LONG).show();
			}
			return;
		}
		if (resName.startsWith("face.custom")) {
			try {
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.setType("image/*");
				startActivityForResult(intent, PICK_FACE_GALLERY);
			} catch (Exception e) {
				Toast.makeText(this, R.string.warning_no_gallery, Toast.LENGTH_LONG).show();
			}
			return;
		}
		WBManager manager;
		if (mode == FaceEnterMode.FACE_MASK) {
			// A new manager is built and initialised for each pick.
			EyesManager m = new EyesManager(this);
			m.init();
			manager = m;
		} else {
			FaceManager m = new FaceManager(this);
			m.init();
			manager = m;
		}
		WBImageRes res = (WBImageRes) manager.getRes(resName);
		// Downloaded faces go through decodeUri, which caps them at 1280 pixels. Asset faces are
		// decoded at full size.
		if (res.getImageType() == WBRes.LocationType.ONLINE) {
			compose(decodeUri(Uri.fromFile(new File(res.getImageLocalFile(this)))));
		} else {
			compose(BitmapUtil.getImageFromAssetsFile(getResources(), res.getImageFileName(), 1));
		}
	}

	/**
	 * Puts the face together with the photo and shows it. All modes but FACE_OFF draw on the
	 * user's square face, with the other face scaled to the same square.
	 */
	private void compose(Bitmap face) {
		if (face == null) {
			return;
		}
		face = centreSquare(face);
		int w = photo.getWidth();
		int h = photo.getHeight();
		// A mutable copy is needed for the Canvas. The photo itself is left unchanged.
		result = photo.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		Rect all = new Rect(0, 0, w, h);
		switch (mode) {
		case FACE_GRADIENT:
			// The face is faded from clear on the left to solid on the right, then laid on top.
			Bitmap fade = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			Canvas fadeCanvas = new Canvas(fade);
			fadeCanvas.drawBitmap(face, null, all, paint);
			Paint mask = new Paint();
			// The mask's alpha runs from 0 at x=0 to 255 at x=w. DST_IN keeps the face's pixels in
			// proportion to it, so about half are kept at the middle.
			mask.setShader(new LinearGradient(0, 0, w, 0, 0x00000000, 0xff000000, Shader.TileMode.CLAMP));
			mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			fadeCanvas.drawRect(all, mask);
			canvas.drawBitmap(fade, 0, 0, paint);
			break;
		case FACE_SPLIT:
			int fw = face.getWidth();
			// The right half of the face goes over the right half of the photo, and the left half
			// of the photo stays. Example: w=480 gives columns 240 to 480.
			canvas.drawBitmap(face, new Rect(fw / 2, 0, fw, face.getHeight()), new Rect(w / 2, 0, w, h), paint);
			break;
		case FACE_BLEND:
			// An alpha of 128 out of 255 lays the face on at about half strength.
			paint.setAlpha(128);
			canvas.drawBitmap(face, null, all, paint);
			break;
		case FACE_MASK:
			// The eye strip: rows 39 to 98 of a 240 pixel face, as EyesRes cuts it.
			int fs = face.getHeight();
			// Multiplying before dividing keeps the rows from rounding to zero. Example: fs=480
			// gives source rows 78 to 196, and h=600 gives rows 97 to 245.
			canvas.drawBitmap(face, new Rect(0, 39 * fs / 240, fs, 98 * fs / 240),
					new Rect(0, 39 * h / 240, w, 98 * h / 240), paint);
			break;
		default:
			// Face off: the face over the middle of the photo, half its shorter side wide.
			int s = Math.min(w, h) / 2;
			canvas.drawBitmap(face, null, new Rect((w - s) / 2, (h - s) / 2, (w + s) / 2, (h + s) / 2), paint);
			break;
		}
		img_face.setImageBitmap(result);
	}

	/** The largest centred square of the bitmap. */
	private Bitmap centreSquare(Bitmap b) {
		int s = Math.min(b.getWidth(), b.getHeight());
		// Example: 640x480 gives s=480 and a square starting at (80,0).
		return Bitmap.createBitmap(b, (b.getWidth() - s) / 2, (b.getHeight() - s) / 2, s, s);
	}
}
