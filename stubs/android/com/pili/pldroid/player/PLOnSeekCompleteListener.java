// Stand-in for PLDroidPlayer's PLOnSeekCompleteListener: reports a finished seek.
package com.pili.pldroid.player;

public interface PLOnSeekCompleteListener {
    void onSeekComplete();
}
