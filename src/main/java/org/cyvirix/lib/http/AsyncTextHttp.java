package org.cyvirix.lib.http;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * GETs a URL in the background and hands the body text, or the failure, to the listener on the
 * main thread.
 */
public class AsyncTextHttp {

	public interface AsyncTextHttpTaskListener {
		void onRequestDidFinishLoad(String result);

		void onRequestDidFailedStatus(Exception ex);
	}

	public static void asyncHttpRequest(final String url, final AsyncTextHttpTaskListener listener) {
		// The handler uses the main looper, so both callbacks run on the UI thread whatever thread
		// calls this.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// An error status throws here, so it goes to onRequestDidFailedStatus
					BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8"));
					final StringBuilder sb = new StringBuilder();
					String line;
					// readLine drops line breaks, so a body of several lines arrives joined into
					// one.
					while ((line = reader.readLine()) != null) {
						sb.append(line);
					}
					reader.close();
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.onRequestDidFinishLoad(sb.toString());
						}
					});
				} catch (final Exception e) {
					// Any failure, including a malformed URL, reaches the listener, and nothing is
					// thrown to the caller.
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.onRequestDidFailedStatus(e);
						}
					});
				}
			}
		}).start();
	}
}
