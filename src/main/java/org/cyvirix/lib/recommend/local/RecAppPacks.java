package org.cyvirix.lib.recommend.local;

/**
 * Packages recommended locally from an app. No local list is kept in this build, so every app
 * gets none.
 */
public class RecAppPacks {

    public static String[] getPackages(String packageName) {
        // The result is an empty array, never null, so callers can loop without a check.
        return new String[0];
    }
}
