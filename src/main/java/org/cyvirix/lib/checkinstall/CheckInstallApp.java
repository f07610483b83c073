/*
 * Checks a list of package names and stops at the first one that isn't installed.
 */
package org.cyvirix.lib.checkinstall;

import android.content.Context;

import org.cyvirix.lib.share.ShareOtherApp;

public class CheckInstallApp {

    /**
     * True when every package is installed.
     */
    public static boolean appsInstalled(Context context, String[] packages) {
        // An empty array gives true.
        for (String packageName : packages) {
            if (!ShareOtherApp.isAppInstall(context, packageName)) {
                return false;
            }
        }
        return true;
    }
}
