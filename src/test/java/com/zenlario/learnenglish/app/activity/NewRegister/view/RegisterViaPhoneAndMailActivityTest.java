/*
 * Covers sign-up. A phone number is picked from the country service and gets a code. A mail
 * address gets a code, has it resent, confirms and lands on onboarding. Bad addresses, short
 * numbers and a wrong code are refused without opening a screen. A Facebook sign-up must start the
 * Facebook screen and then create a backend user from profile data. The type helper sets a field
 * and presses register on a pager page, where page 0 is mail and page 1 is phone.
 */
package com.zenlario.learnenglish.app.activity.NewRegister.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.NewUser;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.NewConfirmation.view.ConfirmationCodeViaPhoneAndEmailActivity;
import com.zenlario.learnenglish.app.activity.NewRegister.presenter.RegisterPresenterImp;
import com.zenlario.learnenglish.app.activity.OnBoardingActivity;
import com.zenlario.learnenglish.app.json.countrylist.CountryList;
import com.zenlario.learnenglish.app.storage.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RegisterViaPhoneAndMailActivityTest {

    /**
     * Sets the field, presses register and passes 1000, so toasts and started screens can be read
     * right after.
     */
    private static void type(View page, int field, String text) {
        ((EditText) page.findViewById(field)).setText(text);
        page.findViewById(R.id.register_phone_and_email_fragment_register_button).performClick();
        AppHost.pass(1000);
    }

    @Test
    public void aTurkishPhoneNumberPickedFromTheCountryServiceGetsACode() throws Exception {
        Activity register = NewUser.firstScreen();
        View phone = NewUser.page(register, 1);
        // The country button fills a dialog list from the country service, with TR first among
        // four entries.
        phone.findViewById(R.id.register_phone_and_email_fragment_countries).performClick();
        AppHost.pass(1000);
        ListView countries = ShadowDialog.getLatestDialog().findViewById(R.id.listViewCountry);
        assertEquals(4, countries.getCount());
        assertEquals("TR", ((CountryList) countries.getAdapter().getItem(0)).getIso2());
        countries.performItemClick(null, 0, 0);
        // The number is typed without a country code, and the chosen TR entry supplies 0090.
        type(phone, R.id.register_phone_and_email_fragment_phone_edittext, "5321234567");
        Activity confirm = AppHost.next(register);
        assertEquals("0090", confirm.getIntent().getStringExtra("countryCode"));
        // The confirmation screen receives a six-character code in its extras.
        assertEquals(6, confirm.getIntent().getStringExtra("confirmationCode").length());
        // The info text starts with the typed number followed by a space.
        assertTrue(((TextView) confirm.findViewById(R.id.confirmationcode_acitivty_info)).getText().toString().startsWith("5321234567 "));
    }

    @Test
    public void theCodeSentToTheMailConfirmsTheUserWhoGoesToOnBoarding() throws Exception {
        Activity register = NewUser.firstScreen();
        type(NewUser.page(register, 0), R.id.register_phone_and_email_fragment_email_editText, "new@user.example");
        Activity confirm = AppHost.next(register);
        // Resending the code shows the address followed by the resent-to-mail string.
        confirm.findViewById(R.id.confirmationcode_activity_resendconfcode).performClick();
        AppHost.pass(1000);
        assertEquals("new@user.example " + confirm.getString(R.string.confirmationcode_resentcode_to_mail), ShadowToast.getTextOfLatestToast());
        // the code the mail brings: the one sent again
        ((EditText) confirm.findViewById(R.id.confirmationcode_activity_conf_edittext)).setText(ReflectionHelpers.<String>getField(confirm, "password"));
        // Pressing confirm with the resent code must register the user.
        confirm.findViewById(R.id.confirmationcode_activity_conf_button).performClick();
        AppHost.pass(1000);
        // A correct code opens onboarding, shows the success toast and stores the e-mail with a
        // token.
        assertEquals(OnBoardingActivity.class, AppHost.next(confirm).getClass());
        assertEquals("Kayıt Başarılı.", ShadowToast.getTextOfLatestToast());
        assertEquals("new@user.example", UserPreference.getInstance().readUser().getEmail());
        assertNotNull(UserPreference.getInstance().readUser().getToken());
    }

    @Test
    public void anInvalidAddressAndAWrongCodeAreRefused() throws Exception {
        Activity register = NewUser.firstScreen();
        // An address without "@" is refused with this toast.
        type(NewUser.page(register, 0), R.id.register_phone_and_email_fragment_email_editText, "new-user.example");
        assertEquals("Geçersiz bir E-mail adresi girdiniz.", ShadowToast.getTextOfLatestToast());
        View phone = NewUser.page(register, 1);
        ((EditText) phone.findViewById(R.id.register_phone_and_email_fragment_phone_edittext)).setText("5321234567");
        // The field is first filled and then typed empty, so the empty number is checked. "53212"
        // is then checked as too short, and both give the wrong-number toast.
        type(phone, R.id.register_phone_and_email_fragment_phone_edittext, "");
        assertEquals(register.getString(R.string.RegisterFragment_wrongphonnumber), ShadowToast.getTextOfLatestToast());
        type(phone, R.id.register_phone_and_email_fragment_phone_edittext, "53212");
        assertEquals(register.getString(R.string.RegisterFragment_wrongphonnumber), ShadowToast.getTextOfLatestToast());
        // None of the three refused inputs started a screen.
        assertNull(shadowOf(register).getNextStartedActivity());

        // Builds the confirmation screen directly with a known code, so a different code can be
        // entered.
        Intent sent = new Intent().putExtra("confirmationCode", "123456").putExtra("communicationInfo", "new@user.example");
        Activity confirm = Robolectric.buildActivity(ConfirmationCodeViaPhoneAndEmailActivity.class, sent).setup().get();
        ((EditText) confirm.findViewById(R.id.confirmationcode_activity_conf_edittext)).setText("654321");
        confirm.findViewById(R.id.confirmationcode_activity_conf_button).performClick();
        assertEquals(confirm.getString(R.string.wrong_confirmation_code), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void facebookLoginStartsAndItsAnswerSignsTheUserUpOnTheBackend() throws Exception {
        Activity register = NewUser.firstScreen();
        // Clears earlier starts so the next started-for-result intent is the one from the Facebook
        // button.
        shadowOf(register).clearNextStartedActivities();
        register.findViewById(R.id.register_activity_facebook_custom_login).performClick();
        ShadowActivity.IntentForResult facebook = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());
        // The Facebook screen must be started with this request code.
        assertEquals(64206, facebook.requestCode);

        // The presenter receives the profile data directly, standing in for Facebook's answer.
        new RegisterPresenterImp((RegisterView) register).sendFacebookInfo("fb-1", "Ada", "Yıldız", "ada@fb.example", "https://graph.facebook.com/fb-1/picture?type=large");
        AppHost.pass(1000);
        assertEquals(OnBoardingActivity.class, AppHost.next(register).getClass());
        // The stored user is marked as a Facebook login and has a backend token.
        assertTrue(UserPreference.getInstance().readUser().getFacebookLogin());
        assertNotNull(UserPreference.getInstance().readUser().getToken());
    }
}
