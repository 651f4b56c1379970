package com.zenlario.learnenglish.app.component.listener;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Applies the same per-button debounce to check changes. A dropped change is not undone, so the
 * button's state can differ from the last state reported to onSwitchChange.
 */
public abstract class SwitchOnChangedListener implements CompoundButton.OnCheckedChangeListener {
    private final long minimumInterval;
    private Map<View, Long> lastClickMap;
    private Context context;


    public SwitchOnChangedListener(long minimumInterval) {
        this.minimumInterval = minimumInterval;
        this.lastClickMap = new WeakHashMap<View, Long>();
    }


    // Ignores changes that come within minimumInterval of the previous change on the same button
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With no stored time, the first change on a button is always forwarded.
        Long previousClickTimestamp = lastClickMap.get(buttonView);
        long currentTimestamp = SystemClock.uptimeMillis();

        // Updated before the check, so rapid toggling keeps pushing the next allowed report
        // further out.
        lastClickMap.put(buttonView, currentTimestamp);

        if (previousClickTimestamp == null || (currentTimestamp - previousClickTimestamp > minimumInterval)) {
            onSwitchChange(buttonView, isChecked);

        }

    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract void onSwitchChange(View clickedView, boolean isChecked);

}
