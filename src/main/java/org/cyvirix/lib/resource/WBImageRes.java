package org.cyvirix.lib.resource;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * A resource with an image, in assets or online. An online image is downloaded once into the app's
 * files folder, under the resource name.
 */
public class WBImageRes extends WBRes {
	private String imageFileName;
	private LocationType imageType;

	public interface OnResImageDownLoadListener {
		void onImageDownLoadFinish(String filename);

		void onImageDownLoadFaile();
	}

	public String getImageFileName() {
		return imageFileName;
	}

	/**
	 * An asset path, or for an online image its URL.
	 */
	public void setImageFileName(String imageFileName) {
		this.imageFileName = imageFileName;
	}

	public LocationType getImageType() {
		return imageType;
	}

	public void setImageType(LocationType imageType) {
		this.imageType = imageType;
	}

	/**
	 * Where the downloaded image is kept.
	 */
	public String getImageLocalFile(Context context) {
		return new File(context.getFilesDir(), getName()).getAbsolutePath();
	}

	public boolean isImageResInLocal(Context context) {
		return new File(getImageLocalFile(context)).exists();
	}

	/**
	 * Downloads the image from its URL in the background; the listener is called on the main
	 * thread. A failed download leaves no file behind.
	 */
	public void downloadImageOnlineRes(Context context, final OnResImageDownLoadListener listener) {
		final String url = imageFileName;
		final File file = new File(getImageLocalFile(context));
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				boolean ok = false;
				try {
					InputStream in = new URL(url).openStream();
					OutputStream out = new FileOutputStream(file);
					byte[] buf = new byte[8192];
					int n;
					while ((n = in.read(buf)) > 0) {
						out.write(buf, 0, n);
					}
					out.close();
					in.close();
					ok = true;
				} catch (Exception e) {
					file.delete();
				}
				final boolean done = ok;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (done) {
							listener.onImageDownLoadFinish(file.getAbsolutePath());
						} else {
							listener.onImageDownLoadFaile();
						}
					}
				});
			}
		}).start();
	}
}
