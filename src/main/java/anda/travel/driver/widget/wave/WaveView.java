/*
 * Draws one sine wave across the view's width. While the view is shown, each frame adds 0.15
 * radians to the phase and requests the next frame, so the wave keeps sliding left.
 */
package anda.travel.driver.widget.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 声波动画：一条横向移动的正弦波，显示时持续重绘
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.rgb(0x33, 0x99, 0xFF));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float middle = getHeight() / 2f;
        // With the wave centred at half the height, one third of the height keeps the peaks inside
        // the view: a height of 300 gives a range of 50 to 250.
        float amplitude = getHeight() / 3f;
        path.reset();
        path.moveTo(0, middle);
        // The wave is sampled every 4 px, and its argument runs over 4π across the width, which
        // gives two full periods. For example, width 400 and x 100 give π. Math.max keeps a zero
        // width from dividing by zero.
        for (int x = 0; x <= width; x += 4) {
            path.lineTo(x, middle + amplitude * (float) Math.sin(2 * Math.PI * x / Math.max(width, 1) * 2 + phase));
        }
        canvas.drawPath(path, paint);
        // Once the view is hidden, the redraw loop stops, and nothing in this class restarts it.
        if (isShown()) {
            phase += 0.15f;
            postInvalidateOnAnimation();
        }
    }
}
