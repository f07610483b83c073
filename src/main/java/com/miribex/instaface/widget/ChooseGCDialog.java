/*
 * A dialog with no title that forwards taps on its camera and gallery buttons to the listener
 * given at construction. It doesn't dismiss itself; closing it is left to the listener or the
 * caller.
 */
package com.miribex.instaface.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.miribex.instaface.R;

/**
 * 选择相机或相册的对话框
 */
public class ChooseGCDialog extends Dialog {

	public interface ChooseGCDialogClickListener {
		void cameraClick();
		void galleryClick();
	}

	private ChooseGCDialogClickListener mListener;

	public ChooseGCDialog(Context context, ChooseGCDialogClickListener listener) {
		super(context);
		mListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the window feature can't be changed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_choosegc);
		findViewById(R.id.btn_camera).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.cameraClick();
			}
		});
		findViewById(R.id.btn_gallery).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.galleryClick();
			}
		});
	}

	public void destroy() {
		// Drops the listener reference; after this a button tap has no listener to call, so it
		// belongs after the dialog is closed.
		mListener = null;
	}
}
