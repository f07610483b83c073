package com.miribex.instaface.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.miribex.instaface.R;
import com.miribex.instaface.activity.HomeActivity.FaceEnterMode;
import com.miribex.instaface.activity.main.FaceOffActivity;
import com.miribex.instaface.application.InstaFaceApplication;

/**
 * 裁剪人脸
 * Shows the photo with a square frame that the user drags over the face; OK hands the square under
 * the frame on to FaceOffActivity through the swap bitmap, with the same mode.
 */
public class CropFaceActivity extends FaceActivityFather {
	private FaceEnterMode mode;
	private Bitmap photo;
	private CropView cropView;

	@Override
	protected void initIntentParam() {
		String uri = getIntent().getStringExtra("uri");
		mode = FaceEnterMode.getFaceMode(getIntent().getStringExtra("mode"));
		// No uri: the picker gave only a thumbnail, kept as the swap bitmap.
		if (uri != null) {
			// decodeUri gives null for a photo it cannot read. The view then draws nothing and OK
			// does nothing.
			photo = decodeUri(Uri.parse(uri));
		} else {
			photo = InstaFaceApplication.getSwapBitmap();
		}
	}

	@Override
	protected void initContentView() {
		setContentView(R.layout.activity_crop_face);
		cropView = new CropView(this, photo);
		((FrameLayout) findViewById(R.id.layout_crop)).addView(cropView);
		findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.layout_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no photo there is nothing to crop.
				if (photo == null) {
					return;
				}
				getOutBitmap();
				// FaceOffActivity reads the swap bitmap because no "uri" extra is sent.
				InstaFaceApplication.setSwapBitmap(outBitmap);
				Intent intent = new Intent(CropFaceActivity.this, FaceOffActivity.class);
				intent.putExtra("mode", mode.toString());
				startActivity(intent);
				finish();
			}
		});
	}

	@Override
	protected FrameLayout getAmenuLayout() {
		return (FrameLayout) findViewById(R.id.layout_amenu);
	}

	@Override
	protected FrameLayout getBmenuLayout() {
		// This screen has no bottom menu.
		return null;
	}

	/** The square of the photo under the frame. */
	@Override
	protected void getOutBitmap() {
		// The frame is in photo pixels and stays inside the photo, so it can be passed straight to
		// createBitmap.
		Rect r = cropView.frame;
		outBitmap = Bitmap.createBitmap(photo, r.left, r.top, r.width(), r.height());
	}

	@Override
	protected void shareWithUri(Uri uri) {
	}

	/**
	 * Draws the photo fitted to the view and the frame over it. The frame is kept in photo pixels:
	 * half the photo's shorter side, centred at first, and it never leaves the photo.
	 */
	static class CropView extends View {
		private Bitmap photo;
		Rect frame = new Rect();
		private RectF shown = new RectF();
		private float scale = 1;
		private float lastX, lastY;
		private Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		private Paint framePaint = new Paint();

		CropView(Context context, Bitmap photo) {
			super(context);
			this.photo = photo;
			if (photo != null) {
				// Example: a 1000x600 photo gives s=300, x=350, y=150, so the frame is
				// (350,150)-(650,450).
				int s = Math.min(photo.getWidth(), photo.getHeight()) / 2;
				int x = (photo.getWidth() - s) / 2;
				int y = (photo.getHeight() - s) / 2;
				frame.set(x, y, x + s, y + s);
			}
			framePaint.setStyle(Paint.Style.STROKE);
			framePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
			framePaint.setColor(Color.WHITE);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			if (photo == null) {
				return;
			}
			// The whole photo is fitted and centred. Example: a 1080x1200 view and a 1000x600
			// photo give scale min(1.08, 2.0)=1.08. The photo is shown at 1080x648, with its top
			// at 276.
			scale = Math.min((float) w / photo.getWidth(), (float) h / photo.getHeight());
			float sw = photo.getWidth() * scale;
			float sh = photo.getHeight() * scale;
			shown.set((w - sw) / 2, (h - sh) / 2, (w + sw) / 2, (h + sh) / 2);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (photo == null) {
				return;
			}
			canvas.drawBitmap(photo, null, shown, paint);
			// The frame is turned from photo pixels into view pixels with the same scale and
			// offset as the photo.
			canvas.drawRect(shown.left + frame.left * scale, shown.top + frame.top * scale,
					shown.left + frame.right * scale, shown.top + frame.bottom * scale, framePaint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (photo == null) {
				return false;
			}
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				// Dividing by scale turns finger movement in the view into photo pixels.
				int dx = Math.round((event.getX() - lastX) / scale);
				int dy = Math.round((event.getY() - lastY) / scale);
				// The step is clamped so that left stays at 0 or more and right at the photo's
				// width or less. The same holds for top and bottom.
				dx = Math.max(-frame.left, Math.min(dx, photo.getWidth() - frame.right));
				dy = Math.max(-frame.top, Math.min(dy, photo.getHeight() - frame.bottom));
				frame.offset(dx, dy);
				invalidate();
			}
			// This runs on every event, including the first touch, so the first move is measured
			// from where the finger came down.
			lastX = event.getX();
			lastY = event.getY();
			// Returning true for the first touch is what makes the later move events arrive.
			return true;
		}
	}
}
