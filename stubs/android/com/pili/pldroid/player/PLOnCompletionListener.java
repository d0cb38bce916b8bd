// Stand-in for PLDroidPlayer's PLOnCompletionListener: reports the end of playback.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
