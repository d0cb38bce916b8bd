// Stand-in for PLDroidPlayer's PLOnBufferingUpdateListener: reports buffering progress.
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
