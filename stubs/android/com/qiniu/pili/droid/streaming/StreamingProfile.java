// Stand-in for Qiniu streaming's StreamingProfile: the encoding options and the publish address.
package com.qiniu.pili.droid.streaming;

import java.net.URI;
import java.net.URISyntaxException;

public class StreamingProfile {
    private URI publishUrl;

    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        publishUrl = new URI(url);
        return this;
    }

    URI getPublishUrl() {
        return publishUrl;
    }

    /**
     * From here on each setter ignores its argument and returns this, whereas the real profile
     * keeps the value for the encoder.
     */
    public StreamingProfile setVideoQuality(int quality) {
        return this;
    }

    public StreamingProfile setAudioQuality(int quality) {
        return this;
    }

    public StreamingProfile setEncodingSizeLevel(int level) {
        return this;
    }

    public StreamingProfile setEncodingOrientation(ENCODING_ORIENTATION orientation) {
        return this;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) {
        return this;
    }

    public StreamingProfile setBitrateAdjustMode(BitrateAdjustMode mode) {
        return this;
    }

    public StreamingProfile setFpsControllerEnable(boolean enable) {
        return this;
    }

    public StreamingProfile setYuvFilterMode(YuvFilterMode mode) {
        return this;
    }

    public StreamingProfile setVideoAdaptiveBitrateRange(int min, int max) {
        return this;
    }

    public StreamingProfile setStreamStatusConfig(StreamStatusConfig config) {
        return this;
    }

    public StreamingProfile setSendingBufferProfile(SendingBufferProfile profile) {
        return this;
    }

    public enum ENCODING_ORIENTATION {
        PORT
    }

    public enum EncoderRCModes {
        QUALITY_PRIORITY
    }

    public enum BitrateAdjustMode {
        Auto
    }

    public enum YuvFilterMode {
        Linear
    }

    public static class StreamStatusConfig {
        public StreamStatusConfig(int intervalSeconds) {
        }
    }

    public static class SendingBufferProfile {
        public SendingBufferProfile(float low, float high, float durationLimit, long lowThresholdTimeout) {
        }
    }

    public static class StreamStatus {
        public int audioFps;
        public int videoFps;
        public int totalAVBitrate;
    }
}
