package org.cyvirix.lib.feedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import org.cyvirix.lib.store.StoreUtil;
import org.cyvirix.lib.sysoperation.R;

/**
 * 意见反馈: opens a mail composer with the app and device details.
 */
public class Feedback {

	// Stand-in address; the maker's own is not part of this source.
	private static final String MAIL = "feedback@appserver.example";

	private Activity mActivity;
	/**
	 * This is rebuilt on every getMessage call.
	 */
	private String message = "";

	public Feedback(Activity activity) {
		mActivity = activity;
	}

	/**
	 * App version, device model and Android version, kept for the mail body.
	 */
	public String getMessage() {
		// The version stays empty when the lookup fails.
		String version = "";
		try {
			version = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
		} catch (Exception e) {
		}
		// The leading blank lines leave room for the user's own text above the details.
		message = "\n\n\nApp version: " + version + "\nDevice: " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE;
		return message;
	}

	public void startFeedback() {
		// ACTION_SENDTO with a mailto: uri is answered only by mail apps.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + MAIL));
		intent.putExtra(Intent.EXTRA_SUBJECT, mActivity.getString(R.string.feedback_subject));
		intent.putExtra(Intent.EXTRA_TEXT, getMessage());
		try {
			mActivity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// This is shown when no app handles mailto. The flag is still saved after this.
			Toast.makeText(mActivity, R.string.feedback_no_mail, Toast.LENGTH_SHORT).show();
		}
		// HomeActivity reads this value to hide the warning dot.
		StoreUtil.save(mActivity, "feedback_time", "saveValue", "Opend");
	}
}
