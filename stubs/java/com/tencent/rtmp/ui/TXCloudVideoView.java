// Stand-in for the live-video SDK's video view com.tencent.rtmp.ui.TXCloudVideoView (a camera and
// renderer SDK, a device here): a plain layout that holds a BeautySurfaceView stand-in once asked to.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.rtmp.video.BeautySurfaceView;

public class TXCloudVideoView extends FrameLayout {
    private BeautySurfaceView beautySurfaceView;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public void setUseBeautyView(boolean use) {
        if (use && beautySurfaceView == null) {
            beautySurfaceView = new BeautySurfaceView(getContext());
            addView(beautySurfaceView);
        } else if (!use && beautySurfaceView != null) {
            removeView(beautySurfaceView);
            beautySurfaceView = null;
        }
    }

    public BeautySurfaceView getBeautySurfaceView() {
        return beautySurfaceView;
    }
}
