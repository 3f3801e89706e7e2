// Stand-in for the live-video SDK's camera engine com.tencent.rtmp.video.CameraEngine (a device
// here): only its parameter holder, which the capture code fills in.
package com.tencent.rtmp.video;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class CameraEngine {
    public static class Params {
        public boolean enableCamera;
        public boolean enablePreview;
        public boolean mirror;
        public boolean enableVideoEncode;
        public boolean enableAudioCapture;
        public int renderRotation;
        public int customWidth;
        public int customHeight;
        public int videoResolution;
        public int keyFrameInterval;
        public int videoFps;
        public int videoBitrate;
        public int captureMode;
        public int previewWidth;
        public int previewHeight;
        public TXCloudVideoView videoView;
        public String filterPath;
        public CameraConfig cameraConfig = new CameraConfig();
    }

    public static class CameraConfig {
        public boolean mirror;
        public boolean landscape;
        public int rotation;
    }
}
