// Stand-in for the NewtonCradleLoading view (not served by any registry): five balls in a row whose
// outer balls swing in turn while the animation is started.
package com.victor.loading.newton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class NewtonCradleLoading extends View {

    private static final int BALLS = 5;
    private static final long PERIOD_MS = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime = -1;

    public NewtonCradleLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3F51B5);
    }

    /**
     * Once started it redraws until the view goes away; the library also has stop().
     */
    public void start() {
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth() / (2f * BALLS + 4), getHeight() / 4f);
        float middle = getHeight() / 2f;
        float left = getWidth() / 2f - radius * (BALLS - 1);
        // Over one period the last ball swings out to the right and back, then the first to the left.
        float swing = 0f;
        if (startTime >= 0) {
            float phase = ((SystemClock.uptimeMillis() - startTime) % PERIOD_MS) / (float) PERIOD_MS;
            swing = (float) Math.sin(phase * 2 * Math.PI) * 2 * radius;
        }
        for (int i = 0; i < BALLS; i++) {
            float cx = left + i * 2 * radius;
            float cy = middle;
            if ((i == 0 && swing < 0) || (i == BALLS - 1 && swing > 0)) {
                cx += swing;
                cy -= Math.abs(swing) / 3;
            }
            canvas.drawCircle(cx, cy, radius, paint);
        }
        if (startTime >= 0) {
            postInvalidateOnAnimation();
        }
    }
}
