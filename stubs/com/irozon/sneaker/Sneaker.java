// Stand-in for Sneaker (not served by any registry): a banner with a title across the top of the
// activity, in the colours and height given, hidden after its duration when autoHide is on.
package com.irozon.sneaker;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class Sneaker {

    private final Activity activity;
    private String title = "";
    private int titleColor = 0xFFFFFFFF;
    private int duration = 3000;
    private boolean autoHide = true;
    private int heightDp = 56;

    private Sneaker(Activity activity) {
        this.activity = activity;
    }

    public static Sneaker with(Activity activity) {
        return new Sneaker(activity);
    }

    public Sneaker setTitle(String title, int color) {
        this.title = title;
        this.titleColor = color;
        return this;
    }

    /** Milliseconds. */
    public Sneaker setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public Sneaker autoHide(boolean autoHide) {
        this.autoHide = autoHide;
        return this;
    }

    /** Density-independent pixels. */
    public Sneaker setHeight(int height) {
        this.heightDp = height;
        return this;
    }

    /** Shows the banner on the given background colour resource. */
    public void sneak(int backgroundColorRes) {
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);
        final TextView banner = new TextView(activity);
        banner.setText(title);
        banner.setTextColor(titleColor);
        banner.setBackgroundColor(ContextCompat.getColor(activity, backgroundColorRes));
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setPadding(pad, 0, pad, 0);
        activity.addContentView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.round(heightDp * density), Gravity.TOP));
        if (autoHide) {
            banner.postDelayed(() -> ((ViewGroup) banner.getParent()).removeView(banner), duration);
        }
    }
}
