// Stand-in for the live-video SDK's camera preview surface com.tencent.rtmp.video.BeautySurfaceView
// (camera, beauty filter and hardware encoder: a device here). It opens no camera and encodes
// nothing, so the frame listener it is given never receives a frame.
package com.tencent.rtmp.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceView;

import com.tencent.rtmp.TXRtmpApi;

public class BeautySurfaceView extends SurfaceView {
    public BeautySurfaceView(Context context) {
        super(context);
    }

    public void setEncodedFrameListener(TXRtmpApi.EncodedFrameListener listener) {
    }

    public void startRecord() {
    }

    public void stopRecord() {
    }

    public void stopEncode() {
    }

    public void setMirror(boolean mirror) {
    }

    public void startCameraPreview(CameraEngine.Params params) {
    }

    public void stopCameraPreview() {
    }

    public void resetCapture() {
    }

    public void setPreviewWidth(int width) {
    }

    public void setPreviewHeight(int height) {
    }

    public void setWatermark(Bitmap watermark) {
    }

    public void setFilterMix(float mix) {
    }

    public void setFlash(boolean flash) {
    }

    public static void updateBeautyLevel() {
    }

    public static void updateWhiteness() {
    }

    public static void updateFilter() {
    }

    public static void updateMotion() {
    }
}
