package org.cyvirix.lib.follow;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class FollowInstagram {

    private static final String ACCOUNT = "miribex";

    /**
     * Opens the maker's profile in the Instagram app, or on the web when the app is missing.
     */
    public static void follow(Activity activity) {
        // setPackage sends the /_u/ link to the app only; without the app, startActivity throws
        // and any browser opens the plain profile URL.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/" + ACCOUNT));
        intent.setPackage("com.instagram.android");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + ACCOUNT)));
        }
    }
}
