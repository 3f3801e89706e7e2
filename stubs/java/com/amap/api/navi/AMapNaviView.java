/*
 * Stand-in for AMap navigation's com.amap.api.navi.AMapNaviView (the navigation SDK is not served
 * in a form this code can use): the navigation map, drawn as a plain empty view here; it takes the
 * map lifecycle calls of its screen.
 */
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
