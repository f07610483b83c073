/*
 * Streams a URL into a file on a new thread for each execute call. It reports progress, success or
 * failure through one listener, with every callback posted to a handler on the main looper. The
 * listener field is read only when each posted task runs, so setting it before execute is enough,
 * and a null listener drops the callbacks.
 */
package org.cyvirix.lib.net.onlineImag;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file in the background; the listener is called on the main thread.
 */
public class AsyncDownloadFileLoad {

	private AsyncDownloadFileListener _listener;

	private final Handler handler = new Handler(Looper.getMainLooper());

	public void setAsyncDownloadFileListener(AsyncDownloadFileListener listener) {
		_listener = listener;
	}

	/**
	 * Saves url to filePath; onPostExecute gets filePath. A failed download leaves no file.
	 */
	public void execute(final String url, final String filePath) {
		new Thread(new Runnable() {
			public void run() {
				File file = new File(filePath);
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					// A connect or read that takes longer than five seconds throws and takes the
					// failure path.
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(5000);
					final int total = conn.getContentLength();
					InputStream in = conn.getInputStream();
					OutputStream out = new FileOutputStream(file);
					byte[] buf = new byte[4096];
					int len, done = 0;
					try {
						while ((len = in.read(buf)) > 0) {
							out.write(buf, 0, len);
							done += len;
							// With no known length, total is -1 and no progress is posted; 1,000
							// of 4,000 bytes gives 25.
							if (total > 0)
								publish(done * 100 / total);
						}
					} finally {
						// Runs even when a read or write throws, and the exception still reaches
						// the catch below.
						out.close();
						in.close();
						conn.disconnect();
					}
					handler.post(new Runnable() {
						public void run() {
							if (_listener != null)
								_listener.onPostExecute(filePath);
						}
					});
				} catch (Exception e) {
					// Removes any partial file, so a later exists() check finds nothing.
					file.delete();
					handler.post(new Runnable() {
						public void run() {
							if (_listener != null)
								_listener.onImageDownLoadFaile();
						}
					});
				}
			}
		}).start();
	}

	private void publish(final int percent) {
		handler.post(new Runnable() {
			public void run() {
				if (_listener != null)
					_listener.onProgressUpdate(percent);
			}
		});
	}

	public interface AsyncDownloadFileListener {
		public void onProgressUpdate(Integer... values);

		public void onPostExecute(Object result);

		public void onImageDownLoadFaile();
	}
}
