// Stand-in for PLDroidPlayer's PLOnImageCapturedListener: receives a captured frame as JPEG bytes.
package com.pili.pldroid.player;

public interface PLOnImageCapturedListener {
    void onImageCaptured(byte[] data);
}
