/*
 * Shows three dashboard icons that each lead to SalesPremiumInfoActivity. initViews wires the same
 * click flow on all three: with no connection a red banner appears, otherwise the tapped icon is
 * tinted zenlario_blue and the premium screen opens after a 500 ms delay. onPause calls
 * setSpeakingDashboardImageColors once per icon to tint them back to lesson_gray, so the blue
 * state from a tap lasts only until the activity leaves the foreground. getContext returns the
 * activity itself, and every listener uses it for resources, casts and navigation.
 */
package com.zenlario.learnenglish.app.activity.speakingdashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.SalesPremiuminfo.SalesPremiumInfoActivity;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.irozon.sneaker.Sneaker;

public class SpeakingDashboardActivity extends BaseActivity {

    @BindView(R.id.speaking_dashboard_book_img)
    ImageView speaking_dashboard_book_img;

    @BindView(R.id.speaking_dashboard_calendar_img)
    ImageView speaking_dashboard_calendar_img;

    @BindView(R.id.speaking_dashboard_pc_img)
    ImageView speaking_dashboard_pc_img;

    /**
     * Created in initViews and read by the listeners at click time, so connectivity is checked on
     * each tap rather than once at startup.
     */
    private ConnectionDetector connectionDetector;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_speaking_dashboard;
    }

    @Override
    protected void initViews() {

        connectionDetector=new ConnectionDetector(getContext());
        // These lookups reassign the fields bound by the annotations above, so the listeners below
        // get non-null views as long as the layout contains the three ids.
        speaking_dashboard_book_img = findViewById(R.id.speaking_dashboard_book_img);
        speaking_dashboard_pc_img = findViewById(R.id.speaking_dashboard_pc_img);

        speaking_dashboard_calendar_img = findViewById(R.id.speaking_dashboard_calendar_img);
        speaking_dashboard_book_img.setOnClickListener(view -> {
            if (!connectionDetector.isConnected()) {
                // Offline path: the tap only shows an error_image_fail banner that hides itself
                // after 4000 ms. No tint or navigation happens.
                Sneaker.with((Activity) getContext()).setTitle(getContext().getResources().getString(R.string.error_image_fail), -1).setDuration(4000).autoHide(true).setHeight(75).sneak(R.color.red);
            } else {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.book);
                // SRC_ATOP keeps the icon's shape and replaces its colour with zenlario_blue.
                drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.zenlario_blue), PorterDuff.Mode.SRC_ATOP);
                speaking_dashboard_book_img.setImageDrawable(drawable);
                // The no-argument Handler posts to the looper of the click thread. The 500 ms
                // delay keeps the blue tint visible before SalesPremiumInfoActivity starts, and
                // every online tap posts its own launch.
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(SpeakingDashboardActivity.this, SalesPremiumInfoActivity.class);
                    getContext().startActivity(intent);
                }, 500);
            }
        });
        speaking_dashboard_pc_img.setOnClickListener(view -> {
            if (!connectionDetector.isConnected()) {
                Sneaker.with((Activity) getContext()).setTitle(getContext().getResources().getString(R.string.error_image_fail), -1).setDuration(4000).autoHide(true).setHeight(75).sneak(R.color.red);
            } else {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.quiz);
                drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.zenlario_blue), PorterDuff.Mode.SRC_ATOP);
                speaking_dashboard_pc_img.setImageDrawable(drawable);
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(SpeakingDashboardActivity.this, SalesPremiumInfoActivity.class);
                    getContext().startActivity(intent);
                }, 500);
            }
        });

        speaking_dashboard_calendar_img.setOnClickListener(view -> {
            if (!connectionDetector.isConnected()) {
                Sneaker.with((Activity) getContext()).setTitle(getContext().getResources().getString(R.string.error_image_fail), -1).setDuration(4000).autoHide(true).setHeight(75).sneak(R.color.red);
            } else {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.last);
                drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.zenlario_blue), PorterDuff.Mode.SRC_ATOP);
                speaking_dashboard_calendar_img.setImageDrawable(drawable);
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(SpeakingDashboardActivity.this, SalesPremiumInfoActivity.class);
                    getContext().startActivity(intent);
                }, 500);
            }
        });

    }

    /**
     * Gives the view its own icon: the book and pc icons in bookAndPcImageColor, the calendar icon
     * in calendarImageColor.
     */
    public void setSpeakingDashboardImageColors(int bookAndPcImageColor, int calendarImageColor, ImageView bookOrPcOrCalendar) {
        // All three tinted drawables are built on every call, but only the one whose view is the
        // same object as bookOrPcOrCalendar is applied, by reference comparison. A view that is
        // none of the three fields is left unchanged. For example, passing
        // speaking_dashboard_pc_img sets only the quiz drawable, tinted with bookAndPcImageColor.
        Drawable book = ContextCompat.getDrawable(getContext(), R.drawable.book);
        book.setColorFilter(ContextCompat.getColor(getContext(), bookAndPcImageColor), PorterDuff.Mode.SRC_ATOP);
        if (bookOrPcOrCalendar == speaking_dashboard_book_img) bookOrPcOrCalendar.setImageDrawable(book);
        Drawable pc = ContextCompat.getDrawable(getContext(), R.drawable.quiz);
        pc.setColorFilter(ContextCompat.getColor(getContext(), bookAndPcImageColor), PorterDuff.Mode.SRC_ATOP);
        if (bookOrPcOrCalendar == speaking_dashboard_pc_img) bookOrPcOrCalendar.setImageDrawable(pc);
        Drawable calendar = ContextCompat.getDrawable(getContext(), R.drawable.last);
        calendar.setColorFilter(ContextCompat.getColor(getContext(), calendarImageColor), PorterDuff.Mode.SRC_ATOP);
        if (bookOrPcOrCalendar == speaking_dashboard_calendar_img) bookOrPcOrCalendar.setImageDrawable(calendar);
    }


    /**
     * Resets tints on leaving so icons are no longer blue on return; each view keeps its own icon.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // One call per icon is needed because each call applies a single view. Both colour
        // arguments are lesson_gray, so the book/pc versus calendar split has no effect here.
        setSpeakingDashboardImageColors(R.color.lesson_gray, R.color.lesson_gray, speaking_dashboard_book_img);
        setSpeakingDashboardImageColors(R.color.lesson_gray, R.color.lesson_gray, speaking_dashboard_pc_img);
        setSpeakingDashboardImageColors(R.color.lesson_gray, R.color.lesson_gray, speaking_dashboard_calendar_img);
    }

    protected Context getContext() {
        // Returns this activity, which is why the (Activity) casts in the click listeners succeed.
        return SpeakingDashboardActivity.this;
    }
}
