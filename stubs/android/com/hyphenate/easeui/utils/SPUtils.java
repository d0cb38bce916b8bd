// Stand-in for the EaseUI kit's SPUtils: reads a value from the preferences file that the app's own SPUtils writes ("share_data").
package com.hyphenate.easeui.utils;

import android.content.Context;

public class SPUtils {
    public static Object get(Context context, String key, Object defaultObject) {
        Object value = context.getSharedPreferences("share_data", Context.MODE_PRIVATE).getAll().get(key);
        return value == null ? defaultObject : value;
    }
}
