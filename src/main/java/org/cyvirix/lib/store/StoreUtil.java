package org.cyvirix.lib.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in a named SharedPreferences file.
 */
public class StoreUtil {

    /**
     * Null when the key was never saved.
     */
    public static String get(Context context, String file, String key) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        return sp.getString(key, null);
    }

    public static void save(Context context, String file, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        // commit writes before returning; its boolean result is ignored.
        sp.edit().putString(key, value).commit();
    }
}
