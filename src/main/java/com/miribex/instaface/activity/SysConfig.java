package com.miribex.instaface.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SysConfig {
	/** No ad banner is shown; the layouts drop the room kept for it. */
	public static boolean isShowAD() {
		return false;
	}

	/** The material server; callers append "&name=" and a resource name. */
	public static String getMaterialUrlBase() {
		return "http://s1.appserver.example/material_src/public/index?app=android_InstaFace";
	}

	/**
	 * This is false when there is no active network, or when that network is not connected yet.
	 */
	public static boolean checkNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// This is null when there is no default network.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
