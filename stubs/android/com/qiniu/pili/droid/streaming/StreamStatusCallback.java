// Stand-in for Qiniu streaming's StreamStatusCallback: receives the stream's frame rates and bitrate.
package com.qiniu.pili.droid.streaming;

public interface StreamStatusCallback {
    void notifyStreamStatusChanged(StreamingProfile.StreamStatus status);
}
