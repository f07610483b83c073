package org.cyvirix.lib.sysutillib;

import android.content.Context;

import org.cyvirix.lib.store.StoreUtil;

/**
 * String values kept in a named SharedPreferences file, the same store as StoreUtil.
 */
public class PreferencesUtil {

    /**
     * Null when the key was never saved.
     */
    public static String get(Context context, String file, String key) {
        // This delegates, so values saved here or through StoreUtil read back through either.
        return StoreUtil.get(context, file, key);
    }

    public static void save(Context context, String file, String key, String value) {
        StoreUtil.save(context, file, key, value);
    }
}
