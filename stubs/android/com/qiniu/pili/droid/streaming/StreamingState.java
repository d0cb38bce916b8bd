// Stand-in for Qiniu streaming's StreamingState: the states a streaming session reports.
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    READY, STREAMING, SHUTDOWN, IOERROR, SENDING_BUFFER_HAS_FEW_ITEMS, SENDING_BUFFER_HAS_MANY_ITEMS
}
