package org.cyvirix.lib.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class ShareOtherApp {

    public static boolean isAppInstall(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra details; only NameNotFoundException gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shares the text with ACTION_SEND; the given app gets it directly, and with a null package
     * the user picks an app from a chooser.
     */
    public static void toOtherApp(Activity activity, String packageName, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (packageName != null) {
            // With a package set, startActivity throws ActivityNotFoundException when that app is
            // missing or takes no text.
            intent.setPackage(packageName);
            activity.startActivity(intent);
        } else {
            activity.startActivity(Intent.createChooser(intent, title));
        }
    }
}
