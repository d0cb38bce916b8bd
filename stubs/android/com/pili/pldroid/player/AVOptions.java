// Stand-in for PLDroidPlayer's AVOptions: the player's named settings.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    public static final String KEY_PREPARE_TIMEOUT = "timeout";
    public static final String KEY_LIVE_STREAMING = "live-streaming";
    public static final String KEY_MEDIACODEC = "mediacodec";
    public static final String KEY_LOG_LEVEL = "log-level";
    public static final String KEY_CACHE_DIR = "cache-dir";
    public static final int MEDIA_CODEC_AUTO = 2;
    /**
     * Only KEY_LIVE_STREAMING is ever read back in these stubs; the other keys do nothing.
     */
    private final Map<String, Object> values = new HashMap<>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    int getInteger(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
