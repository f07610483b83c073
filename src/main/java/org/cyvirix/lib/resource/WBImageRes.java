package org.cyvirix.lib.resource;

import android.content.Context;

import java.io.File;

import org.cyvirix.lib.net.onlineImag.AsyncDownloadFileLoad;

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
		// The file is named by getName alone, so two resources with the same name share one file.
		return new File(context.getFilesDir(), getName()).getAbsolutePath();
	}

	public boolean isImageResInLocal(Context context) {
		// Only existence is checked, so a file left from an earlier download counts as local.
		return new File(getImageLocalFile(context)).exists();
	}

	/**
	 * Downloads the image from its URL in the background; the listener is called on the main
	 * thread. A failed download leaves no file behind.
	 */
	public void downloadImageOnlineRes(Context context, final OnResImageDownLoadListener listener) {
		AsyncDownloadFileLoad load = new AsyncDownloadFileLoad();
		load.setAsyncDownloadFileListener(new AsyncDownloadFileLoad.AsyncDownloadFileListener() {
			@Override
			public void onProgressUpdate(Integer... values) {
			}

			@Override
			public void onPostExecute(Object result) {
				// result is the local path handed to execute, so the cast to String holds.
				listener.onImageDownLoadFinish((String) result);
			}

			@Override
			public void onImageDownLoadFaile() {
				listener.onImageDownLoadFaile();
			}
		});
		// imageFileName must hold the URL here, and the file goes to getImageLocalFile.
		load.execute(imageFileName, getImageLocalFile(context));
	}
}
