package com.zenlario.learnenglish.app.activity.NewRegister.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.OnBoardingActivity;
import com.zenlario.learnenglish.app.activity.SplashActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterViaPhoneAndMailActivityTest {

    @Test
    public void aNewUserRegistersByMailConfirmsTheCodeAndGoesToOnBoarding() throws Exception {
        AppHost.start();
        UserPreference.getInstance().setUserPreference(null);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.pass(1800);
        Activity register = AppHost.next(splash);
        View page = ((RegisterViaPhoneAndMailActivity) register).getSupportFragmentManager().getFragments().get(0).getView();
        ((EditText) page.findViewById(R.id.register_phone_and_email_fragment_email_editText)).setText("new@user.example");
        page.findViewById(R.id.register_phone_and_email_fragment_register_button).performClick();
        AppHost.pass(1000);
        Activity confirm = AppHost.next(register);
        System.out.println("CONFIRM " + confirm + " " + ShadowToast.getTextOfLatestToast());
        String code = confirm.getIntent().getStringExtra("confirmationCode");
        ((EditText) confirm.findViewById(R.id.confirmationcode_activity_conf_edittext)).setText(code);
        confirm.findViewById(R.id.confirmationcode_activity_conf_button).performClick();
        AppHost.pass(1000);
        Activity next = AppHost.next(confirm);
        System.out.println("NEXT " + next + " " + ShadowToast.getTextOfLatestToast());
        assertEquals(OnBoardingActivity.class, next.getClass());
        assertNotNull(UserPreference.getInstance().readUser().getToken());
    }
}
