package com.miribex.instaface.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.ads.AdView;

public class InstaFaceApplication extends Application {
	/**
	 * This is set in onCreate and is null before then.
	 */
	private static Context context;
	/**
	 * Only one bitmap is held at a time. Each set replaces the last, and it stays referenced until
	 * replaced.
	 */
	private static Bitmap swapBitmap;
	/** The home banner; null while no banner is made. */
	public static AdView adView;
	public static boolean islargeMemoryDevice = false;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// The memory class is the app's heap limit in megabytes. Anything above 64 counts as
		// large.
		islargeMemoryDevice = am.getMemoryClass() > 64;
	}

	public static Context getContext() {
		return context;
	}

	/** Hands a bitmap from one screen to the next. */
	public static void setSwapBitmap(Bitmap bitmap) {
		swapBitmap = bitmap;
	}

	public static Bitmap getSwapBitmap() {
		return swapBitmap;
	}
}
