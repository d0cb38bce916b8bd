// Stand-in for the EaseUI kit's SPUtils: reads a value from the app's default shared preferences.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class SPUtils {
    public static Object get(Context context, String key, Object defaultObject) {
        Object value = PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
        return value == null ? defaultObject : value;
    }
}
