// Stand-in for Qiniu streaming's StreamingEnv: no native library to load here.
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class StreamingEnv {
    public static void init(Context context) {
    }

    public static void setLogLevel(int level) {
    }
}
