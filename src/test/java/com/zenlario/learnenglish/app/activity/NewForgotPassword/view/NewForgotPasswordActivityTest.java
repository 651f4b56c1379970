/*
 * Covers the forgot-password screen. The address comes either from the login screen or from
 * extras, and after send the login screen reopens on the matching tab with the address filled in.
 * The send helper presses the page's send button and returns the next activity, which is null when
 * the address is unknown. Mail uses page 0 and phone uses page 1 in both screens.
 */
package com.zenlario.learnenglish.app.activity.NewForgotPassword.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.NewUser;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.NewLogin.view.LoginViaPhoneAndEmailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewForgotPasswordActivityTest {

    /**
     * Reads the current text of an EditText on a pager page.
     */
    private static String text(View page, int field) {
        return ((EditText) page.findViewById(field)).getText().toString();
    }

    /**
     * Presses send on the given page and returns the screen that opened, or null if none opened.
     */
    private static Activity send(Activity forgot, int page) throws Exception {
        NewUser.page(forgot, page).findViewById(R.id.forgotpassword_fragment_send_button).performClick();
        AppHost.pass(1000);
        return AppHost.next(forgot);
    }

    @Test
    public void aForgottenPasswordIsSentToTheMailAndLoginOpensWithIt() throws Exception {
        // The account must exist before the backend will accept the address.
        NewUser.account("forgetful@mail.example");
        Activity register = NewUser.firstScreen();
        NewUser.tapLink(register, R.id.register_activity_bottombar_textview);
        Activity login = AppHost.next(register);
        ((EditText) NewUser.page(login, 0).findViewById(R.id.login_fragment_mail_edittext)).setText("forgetful@mail.example");
        login.findViewById(R.id.login_activity_forgotpassword).performClick();
        Activity forgot = AppHost.next(login);
        assertEquals("forgetful@mail.example", text(NewUser.page(forgot, 0), R.id.forgotpassword_fragment_email_editText));
        Activity back = send(forgot, 0);
        // Success shows this toast and returns to login with the same address on the mail page.
        assertEquals("Şifreniz kayıt olurken verdiğiniz iletişim adresine gönderilmiştir", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginViaPhoneAndEmailActivity.class, back.getClass());
        assertEquals("forgetful@mail.example", text(NewUser.page(back, 0), R.id.login_fragment_mail_edittext));
    }

    @Test
    public void byPhoneLoginOpensOnThePhoneTabAndAnUnknownAddressIsRefused() throws Exception {
        NewUser.account("00905324445566");
        // Extras give the number without a country prefix and an empty e-mail, and that puts the
        // screen on the phone page.
        Intent fromLogin = new Intent().putExtra("phonenumber", "5324445566").putExtra("email", "");
        Activity forgot = Robolectric.buildActivity(NewForgotPasswordActivity.class, fromLogin).setup().get();
        Activity back = send(forgot, 1);
        // Sending from the phone page reopens login on tab 1 with the number filled in.
        assertEquals(1, ((ViewPager) back.findViewById(R.id.login_activity_viewpager)).getCurrentItem());
        assertEquals("5324445566", text(NewUser.page(back, 1), R.id.login_fragment_phone_edittext));

        // No extras at all, so the address is typed by hand.
        forgot = Robolectric.buildActivity(NewForgotPasswordActivity.class, new Intent()).setup().get();
        ((EditText) NewUser.page(forgot, 0).findViewById(R.id.forgotpassword_fragment_email_editText)).setText("nobody@mail.example");
        // An unknown address opens no screen and shows this refusal toast.
        assertEquals(null, send(forgot, 0));
        assertEquals("No user with this address", ShadowToast.getTextOfLatestToast());
    }
}
