/*
 * Camera capture source that drives a beauty preview surface and forwards its encoded video to the
 * base class dispatch. The constructor works out output size, bitrate and fps from the shared
 * config. startPreview binds a TXCloudVideoView's surface and starts the camera with those
 * settings, and start then attaches the encoded-frame listener and begins recording. Most setters
 * store their value in config and apply it to the surface only while one is attached; values set
 * earlier reach the camera where startPreview reads them. stopPreview drops the surface.
 */
package com.tencent.rtmp.ugc.capture;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXRtmpApi;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.rtmp.video.BeautySurfaceView;
import com.tencent.rtmp.video.CameraEngine;
import com.tencent.rtmp.video.TXVideoSoftEncoder;

public final class CameraCapture extends BaseCapture {
    private BeautySurfaceView beautySurface = null;
    TXVideoSoftEncoder softEncoder = null;
    String filterPath = "";
    String motionPath = null;
    private Bitmap watermark = null;
    /**
     * Shared with the caller; the constructor writes resolution, bitrate and fps back into this
     * same object.
     */
    UgcRecordBase.Config config;
    /**
     * Output size kept next to config; CameraEncodeAdapter compares raw frame sizes against it.
     */
    int width = 540;
    int height = 960;
    /**
     * Routes encoded frames to dispatchFormat and dispatchSample; it is attached to the surface in
     * start and again in setMirror.
     */
    private TXRtmpApi.EncodedFrameListener frameListener = new CameraFrameAdapter(this);
    private TXRtmpApi.RawFrameListener encodeListener = new CameraEncodeAdapter(this);

    public CameraCapture(Context context, CaptureListener listener, UgcRecordBase.Config params) {
        super(context, listener);
        this.config = params;
        // A quality preset overrides resolution, bitrate and fps
        if (this.config.videoQuality >= 0) {
            // Example: quality 2 sets resolution 2, 720x1280 and bitrate 2400, then fps is forced
            // to 15; any quality above 2 falls back to the quality 1 values, 540x960 at 1800.
            switch (this.config.videoQuality) {
                case 0:
                    this.config.videoResolution = 0;
                    width = 360;
                    height = 640;
                    this.config.videoBitrate = 600;
                    break;
                case 1:
                    this.config.videoResolution = 1;
                    width = 540;
                    height = 960;
                    this.config.videoBitrate = 1800;
                    break;
                case 2:
                    this.config.videoResolution = 2;
                    width = 720;
                    height = 1280;
                    this.config.videoBitrate = 2400;
                    break;
                default:
                    this.config.videoResolution = 1;
                    width = 540;
                    height = 960;
                    this.config.videoBitrate = 1800;
                    break;
            }

            this.config.videoFps = 15;
        } else {
            // With no preset (negative quality) only the size follows videoResolution, bitrate and
            // fps stay as given, and an unknown resolution falls back to 540x960.
            switch (this.config.videoResolution) {
                case 0:
                    width = 360;
                    height = 640;
                    break;
                case 1:
                    width = 540;
                    height = 960;
                    break;
                case 2:
                    width = 720;
                    height = 1280;
                    break;
                default:
                    width = 540;
                    height = 960;
                    break;
            }
        }

        TXLog.w("TXCameraCapture", "record:camera init record param, width:" + width + ",height:" + height
                + ",bitrate:" + this.config.videoBitrate + ",fps:" + this.config.videoFps);
    }

    @Override
    public final void start() {
        // The active flag is set first, so frames that arrive as soon as the listener is attached
        // are not dropped by the base dispatch.
        super.start();

        // Without an earlier startPreview there is no surface, and only the active flag changes.
        if (beautySurface != null) {
            beautySurface.setEncodedFrameListener(frameListener);
            beautySurface.startRecord();
            beautySurface.setMirror(config.mirror);
        }

        TXLog.w("TXCameraCapture", "record:capture camera start sucess");
    }

    @Override
    public final void stop() {
        try {
            if (beautySurface != null) {
                // The listener is detached before encoding and recording stop, so no further
                // frames go to dispatch during teardown; the base stop runs last, even when
                // cleanup throws.
                beautySurface.setEncodedFrameListener((TXRtmpApi.EncodedFrameListener) null);
                beautySurface.stopEncode();
                beautySurface.stopRecord();
            }

            if (softEncoder != null) {
                softEncoder.setRecorderListener(null);
                softEncoder.unInit();
                softEncoder = null;
            }

            TXLog.w("TXCameraCapture", "record:capture camera stop sucess");
        } catch (Exception e) {
            e.printStackTrace();
            TXLog.e("TXCameraCapture", "record:capture camera stop error");
        }

        super.stop();
    }

    /**
     * A null view is logged and leaves any existing surface untouched.
     */
    public final void startPreview(TXCloudVideoView view) {
        if (view == null) {
            TXLog.e("TXCameraCapture", "startCameraPreview error when view is null");
            return;
        }

        view.setUseBeautyView(true);
        beautySurface = view.getBeautySurfaceView();

        // Engine settings are fixed to portrait, rotation 1 and key frame interval 3, with audio
        // capture off in the engine; the rest comes from config.
        CameraEngine.Params params = new CameraEngine.Params();
        params.enableCamera = true;
        params.enablePreview = true;
        params.mirror = config.mirror;
        params.renderRotation = config.renderRotation;
        params.customWidth = config.customWidth;
        params.customHeight = config.customHeight;
        params.videoView = view;
        params.videoResolution = config.videoResolution;
        params.cameraConfig.mirror = config.mirror;
        params.mirror = params.cameraConfig.mirror;
        params.cameraConfig.landscape = false;
        params.cameraConfig.rotation = 1;
        params.keyFrameInterval = 3;
        params.videoFps = config.videoFps;
        params.videoBitrate = config.videoBitrate;
        params.enableVideoEncode = true;
        params.enableAudioCapture = false;
        params.captureMode = config.captureMode;
        // A null filter path leaves the engine's default in place.
        if (filterPath != null) {
            params.filterPath = filterPath;
        }
        params.previewWidth = config.previewWidth;
        params.previewHeight = config.previewHeight;
        beautySurface.startCameraPreview(params);

        // Applied after the preview starts, from whatever values earlier setters left in config.
        beautySurface.setWatermark(config.watermark);
        beautySurface.setFilterMix(config.filterMix);
    }

    /**
     * Once the surface is dropped, setters only update config until startPreview binds a surface
     * again.
     */
    public final void stopPreview() {
        if (beautySurface != null) {
            beautySurface.stopCameraPreview();
        }

        beautySurface = null;
    }

    /**
     * With a surface attached, this restarts capture through resetCapture and startRecord and
     * re-registers the frame listener, even if start was never called.
     */
    public final void setMirror(boolean mirror) {
        config.mirror = mirror;

        if (beautySurface != null) {
            beautySurface.resetCapture();
            beautySurface.setEncodedFrameListener(frameListener);
            beautySurface.startRecord();

            beautySurface.setMirror(config.mirror);
        }
    }

    public final void setPreviewSize(int width, int height) {
        config.previewWidth = width;
        config.previewHeight = height;

        if (beautySurface != null) {
            beautySurface.setPreviewWidth(width);
            beautySurface.setPreviewHeight(height);
        }
    }

    /**
     * The level is stored in config; the static refresh takes no argument and runs only while a
     * surface is attached.
     */
    public final void setBeautyLevel(int level) {
        config.beautyLevel = level;

        if (beautySurface != null) {
            BeautySurfaceView.updateBeautyLevel();
        }
    }

    public final void setWhiteness(int whiteness) {
        config.whiteness = whiteness;

        if (beautySurface != null) {
            BeautySurfaceView.updateWhiteness();
        }
    }

    public final void setWatermark(Bitmap watermark) {
        config.watermark = watermark;

        if (beautySurface != null) {
            beautySurface.setWatermark(watermark);
        }
    }

    public final void setFilterMix(float mix) {
        config.filterMix = mix;

        if (beautySurface != null) {
            beautySurface.setFilterMix(mix);
        }
    }

    public final void setFlash(boolean flash) {
        config.flash = flash;

        if (beautySurface != null) {
            beautySurface.setFlash(flash);
        }
    }

    /**
     * filterPath is read by startPreview; the static refresh runs only while a surface is
     * attached.
     */
    public final void setFilterPath(String path) {
        filterPath = path;

        if (beautySurface != null) {
            BeautySurfaceView.updateFilter();
        }
    }

    /**
     * The path is stored in motionPath; the static refresh runs only while a surface is attached.
     */
    public final void setMotionPath(String path) {
        motionPath = path;

        if (beautySurface != null) {
            BeautySurfaceView.updateMotion();
        }
    }
}
