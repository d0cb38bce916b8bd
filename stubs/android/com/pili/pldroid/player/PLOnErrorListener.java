// Stand-in for PLDroidPlayer's PLOnErrorListener: reports a playback error.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
