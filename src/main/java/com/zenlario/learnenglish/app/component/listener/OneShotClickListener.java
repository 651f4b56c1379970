/*
 * Debounces clicks by recording the last click time for each view. A click reaches onOneShotClick
 * only when more than minimumInterval milliseconds have passed since the previous click on that
 * view.
 */
package com.zenlario.learnenglish.app.component.listener;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class OneShotClickListener implements View.OnClickListener {
    private final long minimumInterval;
    /**
     * Weak keys let views be garbage collected while the listener still holds their timestamps.
     */
    private Map<View, Long> lastClickMap;


    public OneShotClickListener(long minimumInterval) {
        this.minimumInterval = minimumInterval;
        this.lastClickMap = new WeakHashMap<View, Long>();
    }

    /**
     * The context argument is not stored or used.
     */
    public OneShotClickListener(long minimumInterval, Context context) {
        this.minimumInterval = minimumInterval;
        this.lastClickMap = new WeakHashMap<View, Long>();

    }

    // Ignores clicks that come within minimumInterval of the previous click on the same view
    @Override
    public void onClick(View clickedView) {
        Long previousClickTimestamp = lastClickMap.get(clickedView);
        long currentTimestamp = SystemClock.uptimeMillis();

        // The time is recorded even for ignored clicks. With an interval of 500, clicks at 0, 300
        // and 700 forward only the first, since each gap is measured from the last tap.
        lastClickMap.put(clickedView, currentTimestamp);

        if (previousClickTimestamp == null || (currentTimestamp - previousClickTimestamp > minimumInterval)) {
            onOneShotClick(clickedView);

        }

    }

    public abstract void onOneShotClick(View clickedView);

}
