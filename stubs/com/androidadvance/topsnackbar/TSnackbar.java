// Stand-in for TSnackbar (top snackbar, not served by any registry): a bar with a text and an
// optional left icon shown at the top of the given view's screen, removed after its duration.
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TSnackbar {

    /** Duration in milliseconds. */
    public static final int LENGTH_LONG = 2750;

    private final ViewGroup parent;
    private final FrameLayout view;
    private final TextView textView;
    private final int duration;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        Context context = parent.getContext();
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        this.parent = parent;
        this.duration = duration;
        textView = new TextView(context);
        textView.setId(com.google.android.material.R.id.snackbar_text);
        textView.setText(text);
        textView.setTextColor(0xFFFFFFFF);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(pad, pad, pad, pad);
        view = new FrameLayout(context);
        view.setBackgroundColor(0xFF323232);
        view.addView(textView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        // Goes up to the window's content frame, so the bar spans the screen's width.
        while (view.getId() != android.R.id.content && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return new TSnackbar((ViewGroup) view, text, duration);
    }

    public TSnackbar setIconLeft(int drawableRes, float sizePx) {
        Drawable icon = ContextCompat.getDrawable(view.getContext(), drawableRes);
        icon.setBounds(0, 0, Math.round(sizePx), Math.round(sizePx));
        textView.setCompoundDrawables(icon, null, null, null);
        return this;
    }

    public TSnackbar setIconPadding(int padding) {
        textView.setCompoundDrawablePadding(padding);
        return this;
    }

    public View getView() {
        return view;
    }

    public void show() {
        // The bar appears at once, with no slide-in, and is not queued behind other bars as
        // library snackbars are.
        parent.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        view.postDelayed(() -> parent.removeView(view), duration);
    }
}
