// Stand-in for the Tencent Open SDK's Global: the running application's package name.
package com.tencent.open.utils;

import android.app.Application;

public class Global {
    public static String getPackageName() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app == null ? null : ((Application) app).getPackageName();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
