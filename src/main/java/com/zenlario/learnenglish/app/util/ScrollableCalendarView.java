/*
 * A CalendarView that stops an enclosing scrolling parent from taking over touches that begin on
 * it, so the calendar keeps its own swipes.
 */
package com.zenlario.learnenglish.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.CalendarView;

public class ScrollableCalendarView extends CalendarView {

    public ScrollableCalendarView(Context context) {
        super(context);
    }

    public ScrollableCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Keep the parent from intercepting touches that start on the calendar
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent p = getParent();
            if (p != null) {
                p.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returning false means the calendar never takes events from its own children; the
        // disallow request lasts for the current gesture only.
        return false;
    }

}
