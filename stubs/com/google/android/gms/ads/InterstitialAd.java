/*
 * Stand-in for Google Mobile Ads' InterstitialAd: no ads are served here. loadAd answers the
 * listener on the main thread: onAdFailedToLoad with no network, else onAdLoaded, after which
 * isLoaded is true. show() shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;
	private final Context context;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	/**
	 * The ID is ignored here; the real InterstitialAd throws from loadAd when it is unset.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
				loaded = network != null && network.isConnected();
				if (listener == null) {
					return;
				}
				if (loaded) {
					listener.onAdLoaded();
				} else {
					listener.onAdFailedToLoad(2); // the network error code
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
	}
}
