// Stand-in for PLDroidPlayer's PLOnInfoListener: reports player events.
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
