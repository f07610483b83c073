/*
 * Builds a popup from the intent extras by parsing the JSON and picking one
 * RecommendAppButtonItem_Dynamic, then fills the text and both buttons from that item. If the
 * parse fails, for example because popIndex is missing or not a number, the screen finishes before
 * any view is filled. The icon is downloaded into the cache folder with AsyncDownloadFileLoad and
 * decoded there once the download reports success.
 */
package org.cyvirix.lib.recapp;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.miribex.instaface.R;

import java.io.File;

import org.cyvirix.lib.io.FileManager;
import org.cyvirix.lib.net.onlineImag.AsyncDownloadFileLoad;
import org.cyvirix.lib.otherapp.OtherApp;
import org.json.JSONObject;

/**
 * Pops up one recommended app: extra "popItemJson" is the whole answer, "popIndex" the item's
 * position in it. OK opens the app's store page, cancel only closes.
 */
public class RecommendAppActivity_Dynamic2 extends Activity {

	private RecommendAppButtonItem_Dynamic item;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rec_app_dynamic2);
		try {
			JSONObject json = new JSONObject(getIntent().getStringExtra("popItemJson"));
			item = RecommendAppButtonItem_Dynamic.fromJson(json).get(Integer.parseInt(getIntent().getStringExtra("popIndex")));
		} catch (Exception e) {
			finish();
			// Without this return, the code below would run with a null item.
			return;
		}
		((TextView) findViewById(R.id.tx_rec_app)).setText(item.getAppText());
		Button btnOk = (Button) findViewById(R.id.btn_rec_ok);
		btnOk.setText(item.getOkBtnText());
		btnOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				OtherApp.openInMarket(RecommendAppActivity_Dynamic2.this, item.getBeRecAppPackageName());
				finish();
			}
		});
		Button btnCancel = (Button) findViewById(R.id.btn_rec_cancel);
		btnCancel.setText(item.getCancelBtnText());
		btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// the icon is shown once it has been downloaded into the cache folder
		String iconUrl = item.getIconPath();
		if (iconUrl != null) {
			// The file is named after the URL's last path part plus .pdata, so a URL ending in
			// /icon.png gives icon.png.pdata.
			final String iconFile = new File(getCacheDir(), FileManager.getFileName(iconUrl) + ".pdata").getPath();
			AsyncDownloadFileLoad load = new AsyncDownloadFileLoad();
			load.setAsyncDownloadFileListener(new AsyncDownloadFileLoad.AsyncDownloadFileListener() {
				public void onProgressUpdate(Integer... values) {
				}

				// Runs on the main thread, so the view can be set here; decodeFile reads the file
				// that was just written.
				public void onPostExecute(Object result) {
					((ImageView) findViewById(R.id.img_rec_icon)).setImageBitmap(BitmapFactory.decodeFile(iconFile));
				}

				public void onImageDownLoadFaile() {
				}
			});
			// Each onCreate starts a new download, even when the file is already in the cache.
			load.execute(iconUrl, iconFile);
		}
	}
}
