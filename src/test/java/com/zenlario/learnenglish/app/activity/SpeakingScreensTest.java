/*
 * Walks the buttons of the speaking lesson screens and checks which activity each one starts.
 * after taps a view through SalesTest's static helper, waits, and returns the class of the
 * activity AppHost.next reports. The package screen is built from the very intent the lesson-time
 * screen started, so it gets the same extras. The dashboard is then checked for both its button
 * targets and the icons restored once it is paused.
 */
package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.SalesPremiuminfo.SalesPremiumInfoActivity;
import com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.view.SalesSpeakingPackagesActivity;
import com.zenlario.learnenglish.app.activity.SpeakingRegisterTime.SpeakingRegisterTimeActivity;
import com.zenlario.learnenglish.app.activity.speakingPackage.SpeakingPackageActivity;
import com.zenlario.learnenglish.app.activity.speakingdashboard.SpeakingDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SpeakingScreensTest {

    /**
     * The 600 ms wait lets any request behind the tap finish before the started activity is read.
     */
    private static Class<?> after(Activity screen, int id) throws Exception {
        SalesTest.tap(screen, id);
        AppHost.pass(600);
        return AppHost.next(screen).getClass();
    }

    @Test
    public void lessonTimePackageInfoAndDashboardButtonsLeadWhereTheirCodeSays() throws Exception {
        // SalesTest.registeredUser sets up the signed-in user these screens need.
        SalesTest.registeredUser("05550001405");
        Activity time = Robolectric.buildActivity(SpeakingRegisterTimeActivity.class).setup().get();
        assertEquals(HomeActivity.class, after(time, R.id.imageview_lesson_time_back));
        // The start button's intent is read with shadowOf rather than after, so it can build
        // SpeakingPackageActivity with the same extras.
        SalesTest.tap(time, R.id.btn_lesson_time_start_lesson);

        Intent opened = shadowOf(time).getNextStartedActivity();
        assertEquals(SpeakingPackageActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<SpeakingPackageActivity> shown = Robolectric.buildActivity(SpeakingPackageActivity.class, opened).setup();
        // Coming back to the screen starts it again.
        shown.pause().stop().restart().start().resume();
        Activity info = shown.get();
        assertEquals(SalesPremiumInfoActivity.class, after(info, R.id.speaking_package_screen_back_imageView));
        RecyclerView rows = info.findViewById(R.id.speaking_package_recyclerviewP6);
        // Scrolling the package rows to position 3 and waiting lets the teacher list lay out
        // before its count and first row are read.
        rows.scrollToPosition(3);
        AppHost.pass(300);
        RecyclerView teachers = info.findViewById(R.id.speaking_package_with_teacher_recycler);
        // The teacher list holds three entries, and the first row shows the first teacher string
        // resource.
        assertEquals(3, teachers.getAdapter().getItemCount());
        assertEquals(info.getString(R.string.speakingPckagerActivityTeacherText1),
                ((TextView) teachers.getChildAt(0).findViewById(R.id.speaking_package_teacher_txt)).getText().toString());
        assertEquals(SalesSpeakingPackagesActivity.class, after(info, R.id.speaking_package_show_packages_txt));

        ActivityController<SpeakingDashboardActivity> dashboard = Robolectric.buildActivity(SpeakingDashboardActivity.class).setup();
        int[] buttons = {R.id.speaking_dashboard_book_img, R.id.speaking_dashboard_pc_img, R.id.speaking_dashboard_calendar_img};
        // Each of the three dashboard buttons leads to the premium info screen while the same
        // dashboard instance stays built.
        for (int id : buttons) {
            assertEquals(SalesPremiumInfoActivity.class, after(dashboard.get(), id));
        }
        // Left for the opened screen, each button is gray again with its own icon.
        dashboard.pause();
        // The icons match the buttons by index: book for the book button, quiz for the pc button
        // and last for the calendar button. getCreatedFromResId tells which resource each drawable
        // was loaded from.
        int[] icons = {R.drawable.book, R.drawable.quiz, R.drawable.last};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(icons[i], shadowOf(((ImageView) dashboard.get().findViewById(buttons[i])).getDrawable()).getCreatedFromResId());
        }
    }
}
