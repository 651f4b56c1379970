// Stand-in for BubbleSeekBar (not served by any registry): a plain SeekBar (range from android:min /
// android:max in the layout) that tells its listener of changes and writes the section texts under
// its stops.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.widget.SeekBar;

/**
 * Hands the platform SeekBar's changes to a single listener and writes the section texts under the
 * track, but shows no bubble over the thumb, as the library does.
 */
public class BubbleSeekBar extends SeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SparseArray<String> sectionTexts = new SparseArray<>();
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0xFF555555);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    int progress = getProgress();
                    // Both values get the same integer here, though the library's progressFloat
                    // can carry a fraction; getProgressOnFinally below always reports fromUser as
                    // true.
                    listener.getProgressOnActionUp(BubbleSeekBar.this, progress, progress);
                    listener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, true);
                }
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /** One section between each two neighbouring values; texts are keyed by stop index from 0. */
    public void setCustomSectionTextArray(CustomSectionTextArray customSectionTextArray) {
        sectionTexts = customSectionTextArray.onCustomize(getMax() - getMin(), new SparseArray<>());
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int sections = getMax() - getMin();
        float track = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < sectionTexts.size() && sections > 0; i++) {
            float x = getPaddingLeft() + track * sectionTexts.keyAt(i) / sections;
            canvas.drawText(sectionTexts.valueAt(i), x, getHeight() - textPaint.descent(), textPaint);
        }
    }

    public interface OnProgressChangedListener {

        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public interface CustomSectionTextArray {

        SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array);
    }
}
