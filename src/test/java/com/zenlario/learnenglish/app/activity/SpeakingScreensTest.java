package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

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

@RunWith(RobolectricTestRunner.class)
public class SpeakingScreensTest {

    private static Class<?> after(Activity screen, int id) throws Exception {
        SalesTest.tap(screen, id);
        AppHost.pass(600);
        return AppHost.next(screen).getClass();
    }

    @Test
    public void lessonTimePackageInfoAndDashboardButtonsLeadWhereTheirCodeSays() throws Exception {
        SalesTest.registeredUser("05550001405");
        Activity time = Robolectric.buildActivity(SpeakingRegisterTimeActivity.class).setup().get();
        assertEquals(HomeActivity.class, after(time, R.id.imageview_lesson_time_back));
        SalesTest.tap(time, R.id.btn_lesson_time_start_lesson);

        Activity info = AppHost.next(time);
        assertEquals(SpeakingPackageActivity.class, info.getClass());
        assertEquals(SalesPremiumInfoActivity.class, after(info, R.id.speaking_package_screen_back_imageView));
        RecyclerView rows = info.findViewById(R.id.speaking_package_recyclerviewP6);
        rows.scrollToPosition(3);
        AppHost.pass(300);
        assertEquals(SalesSpeakingPackagesActivity.class, after(info, R.id.speaking_package_show_packages_txt));

        Activity dashboard = Robolectric.buildActivity(SpeakingDashboardActivity.class).setup().get();
        for (int id : new int[]{R.id.speaking_dashboard_book_img, R.id.speaking_dashboard_pc_img, R.id.speaking_dashboard_calendar_img}) {
            assertEquals(SalesPremiumInfoActivity.class, after(dashboard, id));
        }
    }
}
