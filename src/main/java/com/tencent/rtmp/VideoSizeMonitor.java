/*
 * Remembers the last width and height seen for each stream id and emits push event 2009 through
 * TXRtmpApi when a stream's size changes. updateSize compares the new size with the stored one,
 * stores it, logs it and notifies. removeStream drops an id, so the next update for that id is
 * compared against 0*0 again.
 */
package com.tencent.rtmp;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

public final class VideoSizeMonitor {
    /**
     * Static, so it is shared by every caller and every stream in the process.
     */
    private static ConcurrentHashMap<String, VideoSize> streamSizes = new ConcurrentHashMap<>();

    // Reports event 2009 whenever the stream's resolution differs from the last one recorded.
    public static void updateSize(String streamId, int width, int height) {
        // Null or empty ids are ignored by both methods.
        if (streamId != null && !streamId.isEmpty()) {
            int oldWidth;
            int oldHeight;
            VideoSize videoSize = streamSizes.get(streamId);
            if (videoSize != null) {
                oldWidth = videoSize.width;
                oldHeight = videoSize.height;
            } else {
                // An unseen stream counts as 0*0, so a first size of 640*360 is reported, while a
                // first size of 0*0 is not.
                oldHeight = 0;
                oldWidth = 0;
            }
            if (oldWidth != width || oldHeight != height) {
                TXLog.i("com.tencent.rtmp.TXVideoSizeChangeObserver", "video size change. old:[" + oldWidth + "*" + oldHeight + "], new:[" + width + "*" + height + "]");
                // Storing the size before notifying means a repeated 640*360 on the next call
                // raises no second event.
                streamSizes.put(streamId, new VideoSize(width, height));
                Bundle bundle = new Bundle();
                bundle.putString("EVT_DESCRIPTION", "分辨率改变");
                bundle.putInt("EVT_PARAM1", width);
                bundle.putInt("EVT_PARAM2", height);
                TXRtmpApi.onPushEvent(streamId, false, 2009, bundle);
            }
        }
    }

    public static void removeStream(String streamId) {
        if (streamId != null && !streamId.isEmpty()) {
            streamSizes.remove(streamId);
        }
    }
}
